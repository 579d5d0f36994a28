// Stand-in for a bundled library's value holder (secret key bytes, shared instances): a kind and its value.
package holders;

public final class ValueHolder {
    public final int kind;
    public final Object value;

    public ValueHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
