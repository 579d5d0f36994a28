// Stand-in for CameraX camera2-pipe's built capture session (AAR-only library): keeps the config it was built for.
package androidx.camera.camera2.impl;

public final class etavirp_2 {
    public final androidx.camera.core.impl.r0_2 tni;

    public etavirp_2(androidx.camera.core.impl.r0_2 tni) {
        this.tni = tni;
    }
}
