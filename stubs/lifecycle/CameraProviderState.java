// Stand-in for CameraX's ProcessCameraProvider state (AAR-only library): the owner the runtime's entries belong to.
package lifecycle;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.Set;

import camera.CameraRuntime;

public final class CameraProviderState extends androidx.camera.core.impl.esle_2.Registry {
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
