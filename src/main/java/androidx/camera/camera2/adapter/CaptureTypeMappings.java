/*
 * Builds a lookup from i1_2 constants to small case numbers, so a switch can branch on them by
 * ordinal.
 */
package androidx.camera.camera2.adapter;

import androidx.camera.core.impl.i1_2;

public abstract class CaptureTypeMappings {
    public static final int[] $SwitchMap$androidx$camera$core$impl$i1_2;

    static {
        // Sized by the current values() count, so constants not assigned below keep 0, which
        // matches none of cases 1 to 6.
        int[] map = new int[i1_2.values().length];
        try {
            // Each write is guarded: if the constant is absent at run time, the NoSuchFieldError
            // is swallowed and its slot stays 0. For example, PREVIEW maps to case 2.
            map[i1_2.IMAGE_CAPTURE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[i1_2.PREVIEW.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[i1_2.STREAM_SHARING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[i1_2.METERING_REPEATING.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[i1_2.IMAGE_ANALYSIS.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[i1_2.VIDEO_CAPTURE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$androidx$camera$core$impl$i1_2 = map;
    }
}
