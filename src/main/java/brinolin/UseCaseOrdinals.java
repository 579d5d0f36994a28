/*
 * Builds once, when the class loads, a table indexed by i1_2 ordinal. It gives case numbers 1 to 5
 * for IMAGE_CAPTURE, VIDEO_CAPTURE, STREAM_SHARING, PREVIEW and IMAGE_ANALYSIS, and any other
 * ordinal maps to 0.
 */
package brinolin;

import androidx.camera.core.impl.i1_2;

public abstract class UseCaseOrdinals {
    // Maps each capture type ordinal to its switch case index.
    public static final int[] $SwitchMap$androidx$camera$core$impl$i1_2;

    static {
        int[] ordinals = new int[i1_2.values().length];
        // Each assignment sits in its own try, so a constant missing at run time throws a
        // NoSuchFieldError that is swallowed. That leaves its slot at 0 while the other slots are
        // still filled.
        try {
            ordinals[i1_2.IMAGE_CAPTURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[i1_2.VIDEO_CAPTURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[i1_2.STREAM_SHARING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[i1_2.PREVIEW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[i1_2.IMAGE_ANALYSIS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$camera$core$impl$i1_2 = ordinals;
    }
}
