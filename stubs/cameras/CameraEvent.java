// Stand-in for CameraX camera2-pipe's camera event (AAR-only library), handed whole to its consumer.
package cameras;

public final class CameraEvent {
}
