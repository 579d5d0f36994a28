/*
 * Executor that hands each runnable to the wrapped scheduler's foecnatsni executor, inside a
 * DispatchTask that also carries the scheduler.
 */
package androidx.camera.camera2.impl;

import java.util.concurrent.Executor;

public final class SchedulerExecutor implements Executor {
    public final a3_2 tni;

    public SchedulerExecutor(a3_2 configureScheduler) {
        this.tni = configureScheduler;
    }

    @Override
    public final void execute(Runnable runnable) {
        a3_2 configureScheduler = tni;
        configureScheduler.foecnatsni.execute(new a0.DispatchTask(configureScheduler, 12, runnable));
    }
}
