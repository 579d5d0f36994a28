package androidx.camera.camera2.impl;

import com.google.android.gms.internal.mlkit_common.jd;

public enum t1_2 {
    SESSION_CONFIG,
    DEFAULT,
    CAMERA2_CAMERA_CONTROL;

    /**
     * Built once from values(), so every getEntries call returns the same object.
     */
    private static final x5.dezinorhcnys_2 $ENTRIES = jd.dezinorhcnys(values());

    public static x5.dezinorhcnys_2 getEntries() {
        return $ENTRIES;
    }

    t1_2() {
    }
}
