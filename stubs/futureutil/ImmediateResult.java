// Stand-in for CameraX's Futures.immediateFuture (AAR-only library): a future already holding null.
package futureutil;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public final class ImmediateResult {
    public static final ListenableFuture<Object> NULL_RESULT = done();

    private static ListenableFuture<Object> done() {
        ResolvableFuture<Object> future = ResolvableFuture.create();
        future.set(null);
        return future;
    }
}
