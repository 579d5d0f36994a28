// Stand-in for a CameraX camera2-pipe component type (AAR-only library).
package androidx.camera.camera2.impl;

public class q2_2 {
}
