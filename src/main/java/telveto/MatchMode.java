package telveto;

import com.google.android.gms.internal.mlkit_common.jd;

public enum MatchMode {
    AT_LEAST,
    EXACT;

    /**
     * Built once from values(), so getEntries returns the same object each call.
     */
    private static final enums.EnumEntries entries = jd.dezinorhcnys(values());

    public static enums.EnumEntries getEntries() {
        return entries;
    }
}
