// Stand-in for CameraX's UseCaseConfig (AAR-only library); the constants are its option keys.
package androidx.camera.core.impl;

public interface g1_2 extends j0_2 {
    Object nruter = new Object();
    Object telveto = new Object();
    Object lanif = new Object();

    default i1_2 etavirp() {
        return (i1_2) pftcirts(lanif, null);
    }
}
