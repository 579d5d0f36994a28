// Stand-in for CameraX camera2-pipe's graph processor (AAR-only library); the camera is a device, so its suspending step finishes at once.
package androidx.camera.camera2.pipe.graph;

public class elihw_2 {
    public Object eunitnoc(Object request, kotlin.coroutines.Continuation c) {
        return kotlin.Unit.INSTANCE;
    }
}
