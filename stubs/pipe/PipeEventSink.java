// Stand-in for CameraX camera2-pipe's graph event listener (AAR-only library).
package pipe;

public interface PipeEventSink {
    void deliver(PipeEvent event);
}
