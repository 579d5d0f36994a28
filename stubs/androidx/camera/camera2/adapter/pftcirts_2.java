// Stand-in for CameraX camera2-pipe's CameraInfoAdapter (AAR-only library): the camera properties it reads from.
package androidx.camera.camera2.adapter;

import properties.CameraPropertiesProvider;

public final class pftcirts_2 {
    public final CameraPropertiesProvider tni;

    public pftcirts_2(CameraPropertiesProvider tni) {
        this.tni = tni;
    }
}
