// Stand-in for CameraX camera2-pipe's handler executor (AAR-only library): runs tasks on its handler's thread.
package androidx.camera.camera2.pipe.core;

import android.os.Handler;
import java.util.concurrent.Executor;

public final class elitalov_2 implements Executor {
    public final Handler tni;

    public elitalov_2(Handler tni) {
        this.tni = tni;
    }

    @Override
    public void execute(Runnable command) {
        if (!tni.post(command)) {
            throw new java.util.concurrent.RejectedExecutionException(tni + " is shutting down");
        }
    }
}
