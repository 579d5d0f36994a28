// Stand-in for a CameraX capture-control action (AAR-only library).
package capture;

public interface Action {
    void perform();
}
