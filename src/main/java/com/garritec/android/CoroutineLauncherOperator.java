/*
 * Yields the Job to keep for the connection check. A stored Job, even a finished one, comes back
 * unchanged, and only a null input starts a ConnexCheckCoroutine in owner.scope.
 */
package com.garritec.android;

import java.util.function.UnaryOperator;

public final class CoroutineLauncherOperator implements UnaryOperator {
    public final VpnChannelHandler owner;

    public CoroutineLauncherOperator(VpnChannelHandler owner) {
        this.owner = owner;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        kotlinx.coroutines.Job activity = (kotlinx.coroutines.Job) obj;
        // Start a new coroutine only when none is stored yet
        if (activity == null) {
            VpnChannelHandler owner = this.owner;
            // CoroutineStart.DEFAULT schedules the coroutine at once rather than waiting for
            // await.
            activity = kotlinx.coroutines.BuildersKt.async(owner.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConnexCheckCoroutine(owner, null));
        }
        return activity;
    }
}
