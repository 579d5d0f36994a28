// Stand-in for CameraX camera2-pipe's camera handler (AAR-only library): hands out the device quirks it was given.
package sworht;

public class dezinorhcnys_2 {
    public final androidx.camera.core.impl.i0_2 tni;

    public dezinorhcnys_2(androidx.camera.core.impl.i0_2 tni) {
        this.tni = tni;
    }

    public androidx.camera.core.impl.i0_2 dezinorhcnys() {
        return tni;
    }
}
