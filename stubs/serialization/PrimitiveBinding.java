// Stand-in for Tink's PrimitiveConstructor: binds a key class to the function that makes its primitive.
package serialization;

public final class PrimitiveBinding {
    final Class<?> keyClass;
    final PrimitiveConstructorFunction function;

    public PrimitiveBinding(Class<?> keyClass, PrimitiveConstructorFunction function) {
        this.keyClass = keyClass;
        this.function = function;
    }
}
