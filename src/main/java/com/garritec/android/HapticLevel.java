/*
 * Four constants in the order LIGHT, SOFT, MEDIUM, HEAVY; getEntries returns one list built once
 * from values().
 */
package com.garritec.android;

import kotlin.enums.EnumEntriesKt;

public enum HapticLevel {
    LIGHT,
    SOFT,
    MEDIUM,
    HEAVY;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
