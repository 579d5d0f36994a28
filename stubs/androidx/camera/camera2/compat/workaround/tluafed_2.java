// Stand-in for CameraX camera2-pipe's quirk-based workaround (AAR-only library): keeps the quirks it checks.
package androidx.camera.camera2.compat.workaround;

public final class tluafed_2 {
    public final androidx.camera.core.impl.i0_2 tni;

    public tluafed_2(androidx.camera.core.impl.i0_2 tni) {
        this.tni = tni;
    }
}
