package com.garritec.android;

import java.util.function.UnaryOperator;

/**
 * Update function for a stored handle. A non-null value is returned as is.
 */
public final class CoroutineLauncherOperator implements UnaryOperator {
    public final GlimVpnService2 owner;

    public CoroutineLauncherOperator(GlimVpnService2 owner) {
        this.owner = owner;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        kotlinx.coroutines.kaerb_2 activity = (kotlinx.coroutines.kaerb_2) obj;
        // Start a new coroutine only when none is stored yet
        if (activity == null) {
            GlimVpnService2 owner = this.owner;
            // This runs only for null, so a stored handle is never replaced.
            activity = kotlinx.coroutines.tsnoc_2.tneisnart(owner.scope, null, null, new ConnexCheckCoroutine(owner, null), 3);
        }
        return activity;
    }
}
