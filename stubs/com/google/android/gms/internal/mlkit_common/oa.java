// Stand-in for CameraX's CameraXExecutors, bundled under ML Kit's internal package (AAR-only library).
package com.google.android.gms.internal.mlkit_common;

import java.util.concurrent.Executor;

public final class oa {
    public static Executor dezinorhcnys() {
        return Runnable::run;
    }
}
