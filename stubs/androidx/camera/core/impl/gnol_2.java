// Stand-in for a CameraX camera-state observer (AAR-only library), handed whole to the camera info.
package androidx.camera.core.impl;

public interface gnol_2 {
}
