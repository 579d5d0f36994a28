// Stand-in for a CameraX camera2-pipe worker (AAR-only library).
package androidx.camera.camera2.impl;

public final class e_2 {
}
