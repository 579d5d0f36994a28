// Stand-in for CameraX's CameraCaptureMetaData.AwbState (AAR-only library).
package androidx.camera.core.impl;

public enum nruter_2 {
    CONVERGED
}
