// Stand-in for CameraX's ProcessCameraProvider state (AAR-only library).
package lifecycle;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.Set;

import camera.CameraRuntime;

public final class CameraProviderState {
    public final Object lock = new Object();
    public final Set<Object> boundCameras = new HashSet<>();
    public final Set<Object> lifecycleOwners = new HashSet<>();
    public CameraRuntime cameraRuntime;
    public ListenableFuture<?> pendingInit;
    public ListenableFuture<?> shutdownFuture;
    public Object config;

    public void applyConfig(Object newConfig, Object unused) {
        synchronized (lock) {
            config = newConfig;
        }
    }
}
