// Stand-in for CameraX camera2-pipe's camera device type (AAR-only library).
package telveto;

public interface citats_2 {
}
