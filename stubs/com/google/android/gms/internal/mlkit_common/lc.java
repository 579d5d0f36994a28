// Stand-in for CameraX's CameraOrientationUtil, bundled under ML Kit's internal package (AAR-only library).
package com.google.android.gms.internal.mlkit_common;

public final class lc {
    public static int foecnatsni(int rotation) {
        switch (rotation) {
            case 0: return 0;
            case 1: return 90;
            case 2: return 180;
            case 3: return 270;
            default: throw new IllegalArgumentException("Unsupported surface rotation: " + rotation);
        }
    }
}
