// Stand-in for the GL renderer's init parameters holder in CameraX's effects (AAR-only library).
package camera;

public final class GlInitParams {
}
