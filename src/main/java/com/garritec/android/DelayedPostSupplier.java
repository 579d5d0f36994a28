package com.garritec.android;

import android.os.Handler;
import kotlin.jvm.functions.Function0;

/**
 * Each call posts a new SessionStopTask, carrying this session token and service, to the handler.
 */
public final class DelayedPostSupplier implements Function0<Object> {
    public final long sessionToken;
    public final Handler handler;
    public final GlimVpnService service;

    public DelayedPostSupplier(Handler handler, long sessionToken, GlimVpnService service) {
        this.handler = handler;
        this.sessionToken = sessionToken;
        this.service = service;
    }

    @Override // functions.Supplier
    public final Object invoke() {
        SessionStopTask stopTask = new SessionStopTask(this.sessionToken, this.service);
        // The Boolean is whatever Handler.post returned, so false means the runnable was not
        // queued.
        return Boolean.valueOf(this.handler.post(stopTask));
    }
}
