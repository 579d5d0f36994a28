// Stand-in for CameraX's CameraCaptureMetaData.AfState (AAR-only library).
package androidx.camera.core.impl;

public enum evitan_2 {
    LOCKED_FOCUSED, PASSIVE_FOCUSED
}
