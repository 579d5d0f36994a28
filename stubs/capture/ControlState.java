// Stand-in for a CameraX capture-control state (AAR-only library), handed back whole.
package capture;

public final class ControlState {
}
