// Stand-in for CameraX's init task (AAR-only library): there is no camera service here, so init completes at once.
package camera;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.concurrent.Executor;

public final class InitTask implements Runnable {
  private final CallbackToFutureAdapter.Completer<Object> completer;
  private final long startTime;

  public InitTask(CameraInitializer initializer, Context context, Executor executor, int kind,
      CallbackToFutureAdapter.Completer<Object> completer, long startTime) {
    this.completer = completer;
    this.startTime = startTime;
  }

  @Override public void run() {
    Log.d("CameraX", "CameraX initialized in " + (SystemClock.elapsedRealtime() - startTime) + " ms");
    completer.set(null);
  }
}
