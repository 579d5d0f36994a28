// Stand-in for CameraX's UseCase (AAR-only library): its configs, the camera it is bound to, and the update it announces.
package usecase;

import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.diov_2;
import androidx.camera.core.impl.MutableOptionsBundle;

public class UseCase {
    public final int kind;
    public Object currentConfig;
    public Object useCaseConfig;
    public Object extendedConfig;
    public Object overrideConfig;
    public diov_2 camera;
    public Runnable onUpdated;

    public UseCase(int kind, Object useCaseConfig) {
        this.kind = kind;
        this.useCaseConfig = useCaseConfig;
        this.currentConfig = useCaseConfig;
    }

    public ConfigBuilder configBuilder(Object config) {
        return new ConfigBuilder(kind, MutableOptionsBundle.from((Config) config));
    }

    public synchronized diov_2 boundCamera() {
        return camera;
    }

    public Object mergeConfigs(Object cameraConfig, Object extended, Object override) {
        ConfigBuilder merged = configBuilder(useCaseConfig);
        for (Object layer : new Object[] {extended, override}) {
            if (layer instanceof Config) {
                Config config = (Config) layer;
                config.findOptions(option -> {
                    merged.mutableConfig.insertOption(option, config.retrieveOption(option, null));
                    return true;
                });
            }
        }
        return merged.foecnatsni();
    }

    public void notifyUpdated() {
        if (onUpdated != null) {
            onUpdated.run();
        }
    }
}
