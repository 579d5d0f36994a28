/*
 * Supplies surface-combination data: two lazily built values and a builder for two combinations,
 * each pairing a PRIV stream with a still-image stream.
 */
package androidx.camera.camera2.adapter;

import androidx.camera.core.impl.a1_2;
import androidx.camera.core.impl.u0_2;
import androidx.camera.core.impl.v0_2;
import androidx.camera.core.impl.w0_2;
import androidx.camera.core.impl.y0_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;

public abstract class SurfaceCombinations {
    /**
     * Each value is computed on first get by a siht_2 in mode 0 or 1, then cached.
     */
    public static final Lazy dezinorhcnys = LazyKt.lazy(new siht_2(0));
    public static final Lazy foecnatsni = LazyKt.lazy(new siht_2(1));

    /**
     * Returns PRIV plus JPEG, then PRIV plus JPEG_R, in that order. primarySpec goes to PRIV and
     * secondarySpec to the second stream, all at size a1_2.detcetorp.
     */
    public static ArrayList jpegCombinations(w0_2 primarySpec, w0_2 secondarySpec) {
        ArrayList surfaceConfigs = new ArrayList();
        v0_2 combination = new v0_2();
        u0_2 unusedSize = a1_2.detcetorp;
        y0_2 priv = y0_2.PRIV;
        u0_2 size = a1_2.detcetorp;
        combination.dezinorhcnys(androidx.camera.camera2.pipe.internal.sworht_2.detcetorp(priv, primarySpec, size));
        combination.dezinorhcnys(androidx.camera.camera2.pipe.internal.sworht_2.detcetorp(y0_2.JPEG, secondarySpec, size));
        surfaceConfigs.add(combination);
        // A fresh v0_2, so the second pair shares no entries with the first.
        combination = new v0_2();
        combination.dezinorhcnys(androidx.camera.camera2.pipe.internal.sworht_2.detcetorp(priv, primarySpec, size));
        combination.dezinorhcnys(androidx.camera.camera2.pipe.internal.sworht_2.detcetorp(y0_2.JPEG_R, secondarySpec, size));
        surfaceConfigs.add(combination);
        return surfaceConfigs;
    }
}
