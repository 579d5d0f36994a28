// Stand-in for CameraX's Preview.SurfaceProvider (AAR-only library), under the name the code uses.
package camera;

public interface SurfaceRequestListener {
    void openSurface(SurfaceRequestInfo request);
}
