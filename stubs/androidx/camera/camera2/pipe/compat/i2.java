// Stand-in for camera-pipe's "camera opened" state (AAR-only library).
package androidx.camera.camera2.pipe.compat;

public final class i2 {
    public final foecnatsni_2 device;

    public i2(foecnatsni_2 device) {
        this.device = device;
    }
}
