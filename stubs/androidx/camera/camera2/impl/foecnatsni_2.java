// Stand-in for CameraX camera2's Camera2ImplConfig (AAR-only library): a config view with its option keys.
package androidx.camera.camera2.impl;

import androidx.camera.core.impl.d_2;
import androidx.camera.core.impl.j0_2;

public final class foecnatsni_2 implements j0_2 {
    public static final Object fi = new Object();
    public static final Object b = new Object();

    private final d_2 config;

    public foecnatsni_2(d_2 config) {
        this.config = config;
    }

    @Override
    public d_2 hctiws() {
        return config;
    }
}
