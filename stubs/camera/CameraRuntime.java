// Stand-in for CameraX's CameraX instance (AAR-only library): its state, lock, handler and repository.
package camera;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.camera.core.impl.wen_2;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.Lazy;

public final class CameraRuntime {
    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final wen_2 cameraRepository = new wen_2();
    public RuntimeState state = RuntimeState.UNINITIALIZED;
    public HandlerThread backgroundThread;
    public ListenableFuture<?> shutdownFuture;
    public ExecutorService resourceManager;
    public Lazy<Object> lazyRotationProvider;
    public Executor callbackExecutor;

    public static void shutdownThread(HandlerThread thread) {
        if (thread != null) {
            thread.quitSafely();
        }
    }
}
