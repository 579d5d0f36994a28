// Stand-in for a CameraX state-event observer (AAR-only library), under the name the code uses.
package camera;

public interface HapticFeedbackType {
    void onEvent(StateEvent event);
}
