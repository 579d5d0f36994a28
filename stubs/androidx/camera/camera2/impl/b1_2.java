// Stand-in for a CameraX camera2-pipe session request (AAR-only library), passed whole.
package androidx.camera.camera2.impl;

public final class b1_2 {
}
