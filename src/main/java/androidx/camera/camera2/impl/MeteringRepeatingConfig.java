/*
 * Supplies a fixed use-case configuration. The constructor fills a new mutable options bundle with
 * a session option unpacker, a target name and the metering-repeating capture type. getConfig
 * returns that bundle, and the input format is always the private image format.
 */
package androidx.camera.camera2.impl;

import android.graphics.ImageFormat;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.i1_2;
import androidx.camera.core.impl.ImageInputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;

public final class MeteringRepeatingConfig implements UseCaseConfig, ImageInputConfig {

    public final MutableOptionsBundle config;

    public MeteringRepeatingConfig() {
        var mutableConfig = MutableOptionsBundle.create();
        mutableConfig.insertOption(UseCaseConfig.OPTION_SESSION_OPTION_UNPACKER, androidx.camera.camera2.adapter.SessionOptionUnpacker.INSTANCE);
        mutableConfig.insertOption(androidx.camera.core.impl.TargetConfig.OPTION_TARGET_NAME, "MeteringRepeating");
        mutableConfig.insertOption(UseCaseConfig.OPTION_CAPTURE_TYPE, i1_2.METERING_REPEATING);
        config = mutableConfig;
    }

    @Override
    public final Config getConfig() {
        return config;
    }

    @Override
    public final int getInputFormat() {
        return ImageFormat.PRIVATE;
    }

    @Override
    public final i1_2 getCaptureType() {
        // Returned as a constant, not read from the bundle, so it must stay equal to the capture
        // type the constructor inserts.
        return i1_2.METERING_REPEATING;
    }
}
