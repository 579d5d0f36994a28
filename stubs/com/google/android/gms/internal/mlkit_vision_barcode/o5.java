// Stand-in for a string helper that R8 merged into ML Kit (AAR-only library): the prefix followed by the number.
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class o5 {
    public static String elitalov(int value, String prefix) {
        return prefix + value;
    }
}
