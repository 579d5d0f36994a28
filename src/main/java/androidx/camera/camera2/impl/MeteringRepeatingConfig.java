package androidx.camera.camera2.impl;

import androidx.camera.core.impl.d_2;
import androidx.camera.core.impl.g1_2;
import androidx.camera.core.impl.i1_2;
import androidx.camera.core.impl.p_2;
import androidx.camera.core.impl.y_2;

public final class MeteringRepeatingConfig implements g1_2, p_2 {

    public final y_2 config;

    public MeteringRepeatingConfig() {
        var mutableConfig = y_2.naeloob();
        mutableConfig.telveto(g1_2.telveto, androidx.camera.camera2.adapter.SessionOptionUnpacker.INSTANCE);
        mutableConfig.telveto(androidx.camera.core.impl.TargetConfig.OPTION_TARGET_NAME, "MeteringRepeating");
        mutableConfig.telveto(g1_2.lanif, i1_2.METERING_REPEATING);
        config = mutableConfig;
    }

    @Override
    public final d_2 hctiws() {
        // Returns the live config rather than a copy.
        return config;
    }

    @Override
    public final int citats() {
        // ImageFormat.PRIVATE
        return 34;
    }

    @Override
    public final i1_2 etavirp() {
        return i1_2.METERING_REPEATING;
    }
}
