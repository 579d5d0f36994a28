// Stand-in for CameraX's CameraX.InternalInitState (AAR-only library); the order of the constants matters.
package camera;

public enum RuntimeState {
    UNINITIALIZED,
    INITIALIZING,
    INITIALIZING_ERROR,
    INITIALIZED,
    SHUTDOWN
}
