// Stand-in for a CameraX state-event observer (AAR-only library).
package camera;

public interface StateObserver {
    void onEvent(StateEvent event);
}
