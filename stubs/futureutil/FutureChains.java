// Stand-in for CameraX's Futures.propagate (AAR-only library): settles a completer with a future's outcome.
package futureutil;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class FutureChains {
    @SuppressWarnings("unchecked")
    public static void propagate(boolean propagateCancellation, ListenableFuture<?> future,
            CallbackToFutureAdapter.Completer<?> completer, Executor executor) {
        CallbackToFutureAdapter.Completer<Object> target = (CallbackToFutureAdapter.Completer<Object>) completer;
        future.addListener(() -> {
            try {
                target.set(future.get());
            } catch (CancellationException e) {
                target.setCancelled();
            } catch (ExecutionException e) {
                target.setException(e.getCause());
            } catch (InterruptedException e) {
                target.setException(e);
            }
        }, executor);
        if (propagateCancellation) {
            target.addCancellationListener(() -> future.cancel(true), executor);
        }
    }
}
