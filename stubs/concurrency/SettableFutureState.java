// Stand-in for CameraX's SettableFuture state (AAR-only library): the completer that settles it.
package concurrency;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class SettableFutureState {
    public CallbackToFutureAdapter.Completer<Object> completer;
}
