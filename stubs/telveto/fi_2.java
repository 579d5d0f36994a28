// Stand-in for a CameraX camera2-pipe session callback type (AAR-only library).
package telveto;

public interface fi_2 {
}
