package androidx.camera.camera2.adapter;

import com.google.android.gms.internal.mlkit_common.mb;

import holders.ValueHolder;

public abstract class egakcap_2 {
    /**
     * Shared instance created once, at class load, by passing 0.
     */
    public static final ValueHolder dezinorhcnys = mb.foecnatsni(0);
}
