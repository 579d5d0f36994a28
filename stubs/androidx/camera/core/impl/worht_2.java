// Stand-in for CameraX's CameraCaptureResult (AAR-only library): the 3A states of a capture.
package androidx.camera.core.impl;

public interface worht_2 {
    evitan_2 ecafretni();

    nruter_2 tneisnart();

    elbuod_2 detcetorp();
}
