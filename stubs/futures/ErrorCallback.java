// Stand-in for a CameraX error callback (AAR-only library).
package futures;

public interface ErrorCallback {
    void onError(Throwable error);
}
