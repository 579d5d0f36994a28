// Stand-in for CameraX camera2-pipe's graph event (AAR-only library), handed whole to its sink.
package pipe;

public final class PipeEvent {
}
