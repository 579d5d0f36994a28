// Stand-in for CameraX camera2-pipe's stream config (AAR-only library).
package telveto;

public final class StreamConfig {
}
