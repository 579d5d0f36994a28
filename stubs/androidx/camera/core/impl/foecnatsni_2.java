// Stand-in for CameraX's CameraControlInternal (AAR-only library): the zoom it is asked for.
package androidx.camera.core.impl;

public interface foecnatsni_2 extends ssalc_2 {
    void pftcirts(float ratio);
}
