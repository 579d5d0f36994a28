// Stand-in for CameraX camera2-pipe's frame info (AAR-only library).
package telveto;

public final class FrameInfo {
}
