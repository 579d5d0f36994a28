// Stand-in for CameraX camera2's option matcher (AAR-only library); kind 12 copies each matched option into the builder.
package callbacks;

import androidx.camera.camera2.impl.Camera2ImplConfigBuilder;
import androidx.camera.core.impl.Config;

import kotlin.jvm.functions.Function1;

public final class ConfigDispatch implements Function1<Object, Boolean> {
    public final Object target;
    public final int kind;
    public final Config config;

    public ConfigDispatch(Object target, int kind, Config config) {
        this.target = target;
        this.kind = kind;
        this.config = config;
    }

    @Override
    public Boolean invoke(Object option) {
        ((Camera2ImplConfigBuilder) target).mutableConfig.insertOption(option, config.retrieveOption(option, null));
        return true;
    }
}
