// Stand-in for CameraX camera2-pipe's camera handler (AAR-only library): hands out the device quirks it was given.
package androidx.camera.camera2.impl;

public class CameraHandler {
    public final androidx.camera.core.impl.i0_2 quirks;

    public CameraHandler(androidx.camera.core.impl.i0_2 quirks) {
        this.quirks = quirks;
    }

    public androidx.camera.core.impl.i0_2 quirks() {
        return quirks;
    }
}
