// Stand-in for CameraX camera2-pipe's auto-focus callback type (AAR-only library).
package telveto;

public interface dezinorhcnys_2 {
}
