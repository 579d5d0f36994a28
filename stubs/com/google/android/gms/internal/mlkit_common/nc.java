// Stand-in for CameraX's Threads helper (AAR-only library), bundled under a mangled name.
package com.google.android.gms.internal.mlkit_common;

import android.os.Looper;

public final class nc {
    public static boolean foecnatsni() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static void dezinorhcnys() {
        za.detcetorp("Not in application's main thread", foecnatsni());
    }
}
