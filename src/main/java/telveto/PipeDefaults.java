package telveto;

import com.google.android.gms.internal.mlkit_common.mb;

public abstract class PipeDefaults {

    /**
     * Set once at class load from mb.foecnatsni with argument 0.
     */
    public static final cells.IntCell defaultKey;

    static {
        defaultKey = mb.foecnatsni(0);
    }
}
