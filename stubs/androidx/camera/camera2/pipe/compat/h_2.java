// Stand-in for CameraX camera2-pipe's camera metadata provider (AAR-only library): reads a camera's metadata from the CameraManager.
package androidx.camera.camera2.pipe.compat;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

public class h_2 {
    public final CameraManager fi;

    public h_2(CameraManager fi) {
        this.fi = fi;
    }

    public c_2 tneisnart(String cameraId) {
        try {
            return new c_2(cameraId, fi.getCameraCharacteristics(cameraId), this);
        } catch (CameraAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
