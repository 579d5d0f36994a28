// Stand-in for CameraX's ImmediateFuture (AAR-only library): a future already completed with null.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class CompletedFuture implements ListenableFuture<Object> {
    public static final CompletedFuture EMPTY = new CompletedFuture();

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // An exception thrown by the executor reaches the caller here, whereas CameraX's
        // ImmediateFuture catches and logs it.
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() {
        return null;
    }

    @Override
    public Object get(long timeout, java.util.concurrent.TimeUnit unit) {
        return null;
    }
}
