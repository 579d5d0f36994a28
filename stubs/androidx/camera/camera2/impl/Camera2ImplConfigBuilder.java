// Stand-in for CameraX camera2's Camera2ImplConfig.Builder (AAR-only library): the options it collects.
package androidx.camera.camera2.impl;

import androidx.camera.core.impl.MutableOptionsBundle;

public final class Camera2ImplConfigBuilder {
    public final int kind;
    public final MutableOptionsBundle mutableConfig = MutableOptionsBundle.create();

    public Camera2ImplConfigBuilder(int kind) {
        this.kind = kind;
    }
}
