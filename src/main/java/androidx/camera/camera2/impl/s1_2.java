package androidx.camera.camera2.impl;

import androidx.camera.core.impl.c_2;

import com.google.android.gms.internal.mlkit_common.mb;

public abstract class s1_2 {
    public static final n6.foecnatsni_2 dezinorhcnys;
    public static final c_2 foecnatsni;

    static {
        dezinorhcnys = mb.foecnatsni(0);
        // Default mode that u1_2.stnemelpmi passes along with the DEFAULT source.
        foecnatsni = c_2.OPTIONAL;
    }
}
