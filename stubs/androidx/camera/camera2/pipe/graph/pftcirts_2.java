// Stand-in for CameraX camera2-pipe's graph request runner (AAR-only library); the camera is a device, so its suspending step finishes at once.
package androidx.camera.camera2.pipe.graph;

public class pftcirts_2 {
    public Object dezinorhcnys(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, int i,
            Object j, Object k, kotlin.coroutines.Continuation completion) {
        return kotlin.Unit.INSTANCE;
    }
}
