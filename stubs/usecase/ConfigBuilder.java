// Stand-in for CameraX's UseCaseConfig.Builder (AAR-only library): options gathered into a mutable bundle, built into an output config.
package usecase;

import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.q_2;
import androidx.camera.core.impl.MutableOptionsBundle;

public class ConfigBuilder {
    public final int kind;
    public final MutableOptionsBundle mutableConfig;

    public ConfigBuilder(int kind, MutableOptionsBundle mutableConfig) {
        this.kind = kind;
        this.mutableConfig = mutableConfig;
    }

    public Object foecnatsni() {
        OptionsBundle snapshot = OptionsBundle.from(mutableConfig);
        return (q_2) () -> snapshot;
    }
}
