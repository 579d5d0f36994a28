// Stand-in for CameraX's SurfaceOutputImpl (AAR-only library): the completer of its close future.
package concurrency;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class SurfaceOutputHandle {
    public CallbackToFutureAdapter.Completer<Object> closeCompleter;
}
