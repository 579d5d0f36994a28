package com.garritec.android;

import android.os.Handler;
import kotlin.jvm.functions.Function0;

/**
 * Each call posts a new StartDelayRunnable, carrying this delay and service, to the handler.
 */
public final class DelayedPostSupplier implements Function0<Object> {
    public final long delayMs;
    public final Handler handler;
    public final GlimVpnService service;

    public DelayedPostSupplier(Handler handler, long delayMs, GlimVpnService service) {
        this.handler = handler;
        this.delayMs = delayMs;
        this.service = service;
    }

    @Override // functions.Supplier
    public final Object invoke() {
        byte[] volatileActive = GlimVpnService.EMPTY_BYTES;
        SessionStopTask startDelayRunnable = new SessionStopTask(this.delayMs, this.service);
        // The Boolean is whatever Handler.post returned, so false means the runnable was not
        // queued.
        return Boolean.valueOf(this.handler.post(startDelayRunnable));
    }
}
