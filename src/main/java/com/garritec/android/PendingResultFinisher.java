package com.garritec.android;

import android.content.BroadcastReceiver;
import functions.Supplier;

/**
 * Ends the held broadcast PendingResult. Invoke it once only, because a second finish() on the
 * same result throws.
 */
public final class PendingResultFinisher implements Supplier {
    public final int mode;
    public final BroadcastReceiver.PendingResult pendingResult;

    public PendingResultFinisher(BroadcastReceiver.PendingResult pendingResult, int mode) {
        this.mode = mode;
        this.pendingResult = pendingResult;
    }

    @Override // functions.Supplier
    public final Object invoke() {
        this.pendingResult.finish();
        return unit.Unit.INSTANCE;
    }
}
