/*
 * Wraps a label string that toString returns as is. defaultLabel is a static atomic counter
 * starting at zero that nothing in this class changes.
 */
package telveto;


public final class StreamLabel {

    public final String value;

    public static final java.util.concurrent.atomic.AtomicInteger defaultLabel;

    static {
        defaultLabel = new java.util.concurrent.atomic.AtomicInteger(0);
    }

    public StreamLabel(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return value;
    }
}
