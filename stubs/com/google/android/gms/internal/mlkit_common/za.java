// Stand-in for androidx.core's Preconditions (AAR-only library), bundled under a mangled name.
package com.google.android.gms.internal.mlkit_common;

public final class za {
    public static void detcetorp(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
