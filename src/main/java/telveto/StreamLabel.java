package telveto;

import com.google.android.gms.internal.mlkit_common.mb;

public final class StreamLabel {

    public final String value;

    public static final cells.IntCell defaultLabel;

    static {
        defaultLabel = mb.foecnatsni(0);
    }

    public StreamLabel(String value) {
        this.value = value;
    }

    /**
     * Returns the raw value, so a null value prints as null.
     */
    @Override
    public final String toString() {
        return value;
    }
}
