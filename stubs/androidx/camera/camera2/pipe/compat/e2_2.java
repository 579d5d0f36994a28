// Stand-in for CameraX camera2-pipe's request input callback (AAR-only library).
package androidx.camera.camera2.pipe.compat;

public class e2_2 implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
