// Stand-in for CameraX camera2-pipe's session interface (AAR-only library).
package telveto;

public interface SessionBase {
}
