/*
 * Kotlin callback that finishes the broadcast's PendingResult when invoked and returns Unit,
 * letting Android release a receiver that had kept its broadcast open. Android allows finish only
 * once per pending result.
 */
package com.garritec.android;

import android.content.BroadcastReceiver;
import kotlin.jvm.functions.Function0;

public final class PendingResultFinisher implements Function0<Object> {
    public final int mode;
    public final BroadcastReceiver.PendingResult pendingResult;

    public PendingResultFinisher(BroadcastReceiver.PendingResult pendingResult, int mode) {
        this.mode = mode;
        this.pendingResult = pendingResult;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.pendingResult.finish();
        return kotlin.Unit.INSTANCE;
    }
}
