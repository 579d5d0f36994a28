// Stand-in for CameraX camera2-pipe's session settings (AAR-only library).
package telveto;

public class worht_2 {
}
