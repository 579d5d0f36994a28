// Stand-in for a CameraX state event (AAR-only library), under the name the code uses.
package camera;

public interface StateEvent {
}
