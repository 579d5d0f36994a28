// Stand-in for CameraX camera2-pipe's merged one-argument lambdas (AAR-only library): a callback of a given kind on its owner.
package lambdas;

public final class IndexedLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object owner;

    public IndexedLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
