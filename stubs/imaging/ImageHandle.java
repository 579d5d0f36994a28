// Stand-in for CameraX camera2-pipe's image wrapper (AAR-only library).
package imaging;

public interface ImageHandle {
}
