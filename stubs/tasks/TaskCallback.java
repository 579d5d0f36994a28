// Stand-in for a CameraX callback run by its owner when a step is done (AAR-only library), under the name the code uses.
package tasks;

public interface TaskCallback {
    void apply();
}
