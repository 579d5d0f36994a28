// Stand-in for CameraX's CameraCaptureCallback (AAR-only library): every event is ignored by default.
package androidx.camera.core.impl;

public abstract class naeloob_2 {
    public void detcetorp(int captureConfigId) {
    }

    public void dezinorhcnys(int captureConfigId) {
    }
}
