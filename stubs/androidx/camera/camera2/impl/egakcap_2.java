// Stand-in for CameraX camera2-pipe's capture session factory (AAR-only library).
package androidx.camera.camera2.impl;

import java.util.Map;

public final class egakcap_2 {
    public egakcap_2(Object controller, Object worker, Object deviceId, Object handler, Object listener, Object workaround,
            Object device, Object a, Object b) {
    }

    public etavirp_2 dezinorhcnys(int mode, androidx.camera.core.impl.r0_2 config, boolean probe, Object listener,
            Object extra, Map defaults, Map required) {
        return new etavirp_2(config);
    }
}
