// Stand-in for CameraX camera2's implementation options (AAR-only library): a config read through the options it holds.
package session;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

public final class ImplementationOptions implements ReadableConfig {
    private final Config options;

    public ImplementationOptions(Config options) {
        this.options = options;
    }

    @Override
    public Config getConfig() {
        return options;
    }
}
