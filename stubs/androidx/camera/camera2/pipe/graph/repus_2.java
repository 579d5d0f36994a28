// Stand-in for a CameraX camera2-pipe graph node (AAR-only library).
package androidx.camera.camera2.pipe.graph;

public final class repus_2 {
}
