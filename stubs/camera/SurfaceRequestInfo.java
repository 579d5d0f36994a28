// Stand-in for CameraX's SurfaceRequest (AAR-only library): the size asked for and the surface given in answer.
package camera;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

public class SurfaceRequestInfo {
    public final Size resolution;
    public Surface surface;
    public Executor executor;
    public CompletionAction resultListener;

    public SurfaceRequestInfo(Size resolution) {
        this.resolution = resolution;
    }

    public void provideSurface(Surface surface, Executor executor, CompletionAction resultListener) {
        this.surface = surface;
        this.executor = executor;
        this.resultListener = resultListener;
    }
}
