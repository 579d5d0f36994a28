// Stand-in for CameraX camera-camera2's camera-graph creator (AAR-only library): the session factory it guards.
package androidx.camera.camera2.impl;

public class s2_2 {
    public graph.SessionFactory dezinorhcnys;
}
