// Stand-in for CameraX's CameraCaptureMetaData.AeState (AAR-only library).
package androidx.camera.core.impl;

public enum elbuod_2 {
    CONVERGED
}
