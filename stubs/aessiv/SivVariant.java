// Stand-in for Tink's AesSivParameters.Variant.
package aessiv;

public enum SivVariant {
    TINK, CRUNCHY, NO_PREFIX;

    public static final SivVariant DEFAULT = TINK;
}
