// Stand-in for CameraX's Logger (AAR-only library), bundled under a mangled name: android.util.Log by level.
package com.google.android.gms.internal.mlkit_common;

import android.util.Log;

public final class ga {
    /**
     * Tags reach Log unshortened, while CameraX's Logger cuts tags longer than 23 characters below
     * API 26.
     */
    public static boolean detcetorp(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    public static boolean ecafretni() {
        return Log.isLoggable("CXCP", Log.ERROR);
    }

    public static void dezinorhcnys(String tag, String message) {
        Log.d(tag, message);
    }

    public static void etavirp(String tag, String message) {
        Log.w(tag, message);
    }

    public static void foecnatsni(String tag, String message) {
        Log.e(tag, message);
    }

    public static void egakcap(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
