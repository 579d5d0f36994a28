// Stand-in for CameraX camera2-pipe's physical camera info (AAR-only library): the camera's id and metadata.
package androidx.camera.camera2.impl;

public final class PhysicalCameraInfo {
    public final CameraIdWrapper cameraId;
    public final Object metadata;

    public PhysicalCameraInfo(CameraIdWrapper cameraId, Object metadata) {
        this.cameraId = cameraId;
        this.metadata = metadata;
    }
}
