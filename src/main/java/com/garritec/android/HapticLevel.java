package com.garritec.android;

import com.google.android.gms.internal.mlkit_common.jd;

/**
 * Declaration order fixes ordinal(), so reordering these changes every ordinal.
 */
public enum HapticLevel {
    LIGHT,
    SOFT,
    MEDIUM,
    HEAVY;

    private static final enums.EnumEntries $ENTRIES = jd.dezinorhcnys(values());

    public static enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
