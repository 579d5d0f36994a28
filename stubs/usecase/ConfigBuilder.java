// Stand-in for CameraX's UseCaseConfig.Builder (AAR-only library): options gathered into a mutable bundle, built into an output config.
package usecase;

import androidx.camera.core.impl.d0_2;
import androidx.camera.core.impl.q_2;
import androidx.camera.core.impl.y_2;

public class ConfigBuilder {
    public final int kind;
    public final y_2 mutableConfig;

    public ConfigBuilder(int kind, y_2 mutableConfig) {
        this.kind = kind;
        this.mutableConfig = mutableConfig;
    }

    public Object foecnatsni() {
        d0_2 snapshot = d0_2.dezinorhcnys(mutableConfig);
        return (q_2) () -> snapshot;
    }
}
