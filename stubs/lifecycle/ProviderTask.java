// Stand-in for CameraX's ProcessCameraProvider tasks (AAR-only library); kind 0 unbinds every camera.
package lifecycle;

public final class ProviderTask implements Runnable {
    public final int kind;
    public final CameraProviderState provider;

    public ProviderTask(int kind, CameraProviderState provider) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public void run() {
        synchronized (provider.lock) {
            provider.boundCameras.clear();
        }
    }
}
