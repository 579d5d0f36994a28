// Stand-in for CameraX's surface-release callback (AAR-only library): releases the surface and its texture.
package cleanup;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import camera.CompletionAction;

public final class SurfaceReleaser implements CompletionAction {
    private final Surface surface;
    private final int kind;
    private final SurfaceTexture texture;

    public SurfaceReleaser(Surface surface, int kind, SurfaceTexture texture) {
        this.surface = surface;
        this.kind = kind;
        this.texture = texture;
    }

    @Override
    public void consume(Object result) {
        surface.release();
        texture.release();
    }
}
