// Stand-in for a camera-camera2 helper of CameraX (AAR-only library) that holds the pending operation it clears when that finishes.
package androidx.camera.camera2.impl;

public class k1_2 {
    public Object tcartsba;
}
