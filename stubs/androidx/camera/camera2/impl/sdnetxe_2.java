// Stand-in for CameraX camera2-pipe's physical camera info (AAR-only library): the camera's id and metadata.
package androidx.camera.camera2.impl;

public final class sdnetxe_2 {
    public final com.android.billingclient.api.sdnetxe_2 cameraId;
    public final Object metadata;

    public sdnetxe_2(com.android.billingclient.api.sdnetxe_2 cameraId, Object metadata) {
        this.cameraId = cameraId;
        this.metadata = metadata;
    }
}
