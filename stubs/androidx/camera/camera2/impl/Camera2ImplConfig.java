// Stand-in for CameraX camera2's Camera2ImplConfig (AAR-only library): a config view with its option keys.
package androidx.camera.camera2.impl;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

public final class Camera2ImplConfig implements ReadableConfig {
    public static final Object TEMPLATE_TYPE_OPTION = new Object();
    public static final Object SESSION_CAPTURE_CALLBACK_OPTION = new Object();

    private final Config config;

    public Camera2ImplConfig(Config config) {
        this.config = config;
    }

    @Override
    public Config getConfig() {
        return config;
    }
}
