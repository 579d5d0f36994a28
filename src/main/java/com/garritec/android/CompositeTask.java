/*
 * Performs one of five deferred actions picked by kind, and each branch reads the three untyped
 * constructor slots as its own types. Kind 0 returns the producer's value, or the third slot as a
 * fallback if the producer throws. Kind 1 works out an integer mode from an optional r0_2, passes
 * it with two maps to egakcap_2.dezinorhcnys and returns that call's result. Kinds 2 and 3, and
 * every other value, only hand a runnable to an executor and return Unit at once, without waiting
 * for it to run.
 */
package com.garritec.android;

import android.util.Log;

import androidx.camera.core.impl.q0_2;
import androidx.camera.core.impl.r0_2;

import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import pending.PendingCall;
import pending.PendingValue;
import results.ResultSource;
import runners.CompletionRunnable;

/**
 * Deferred call whose work is picked by {@code kind}: kind 0 runs a producer and reports
 * its failures to the VPN service, kind 1 builds a camera session configuration, and the
 * other kinds post a runnable to an executor.
 */
public final class CompositeTask implements Function0<Object> {
    /**
     * The slot types depend on kind, and a mismatch shows up as a ClassCastException in invoke,
     * not in the constructor.
     */
    public final Object thisRef;
    public final Object res;
    public final Object args;
    public final int kind;

    public CompositeTask(
        Object thisRef,
        Object res,
        Object args,
        int kind
    ) {
        this.thisRef = thisRef;
        this.res = res;
        this.args = args;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit done = kotlin.Unit.INSTANCE;
        Object a1 = thisRef; Object a2 = res; Object a3 = args;
        switch(kind) {
            case 0: {
                Function0<?> thisRef = (Function0<?>) a1;
                GlimVpnService vpn = ((ServiceHolder) a2).service;
                // Falls back to the given default when the call fails
                Object res = a3;
                // Both catch blocks do the same thing, so no exception from the producer ever
                // reaches the caller.
                try {
                    res = thisRef.invoke();
                } catch(RuntimeException e) {
                    vpn.logException(e);
                } catch(Throwable e) {
                    vpn.logException(e);
                }
                return res;
            }
            case 1: {
                androidx.camera.camera2.adapter.a_2 thisRef = (androidx.camera.camera2.adapter.a_2) a1;
                androidx.camera.camera2.impl.egakcap_2 factory = (androidx.camera.camera2.impl.egakcap_2) a2;
                androidx.camera.camera2.adapter.kaerb_2 listener = (androidx.camera.camera2.adapter.kaerb_2) a3;
                // path stays null unless stnemelpmi on the detcetorp value returns true, in which
                // case path is read from ecafretni.
                r0_2 path = !((q0_2) thisRef.detcetorp.getValue()).stnemelpmi()? null
                    : (r0_2) thisRef.ecafretni.getValue();
                // Without a path the mode is 0. With a path, pftcirts 1 gives 1, 0 gives 0, and
                // any other value, such as 5, passes through unchanged.
                int v = 0;
                if(path != null) {
                    int flags = path.pftcirts;
                    if(flags == 1) { v = 1; } else {
                        if(flags == 0) { v = 0; } else if(flags == 0 || flags == 1) {
                            // Impossible combination of flags
                            Log.e("CXCP", "Custom operating mode " + flags +
                                " conflicts with standard modes");
                            throw new IllegalArgumentException("kotlin.Unit");
                        } else { v = flags; }
                    }
                }
                // In this branch the boolean argument is always false and the fifth argument is
                // always null.
                return factory.dezinorhcnys(v, path,
                    false, listener,
                    null, (Map)
                        thisRef.stnemelpmi.getValue(),
                    (Map)
                        thisRef.tneisnart.getValue());
            }
            case 2: {
                Executor executor = (Executor) a1;
                PendingCall call = (PendingCall) a2;
                // Cases 2 and 3 build the same runnable type and differ only in the code, 20
                // versus 21; case 2 passes the third slot without a cast.
                executor.execute(new dev.steenbakker.mobile_scanner.citats_2(call, 20, a3));
                return done;
            }
            case 3: {
                Executor executor = (Executor) a1;
                PendingCall call = (PendingCall) a2;
                PendingValue value = (PendingValue) a3;
                executor.execute(new dev.steenbakker.mobile_scanner.citats_2(call, 21, value));
                return done;
            }
            // Negative kinds and any kind above 3 land here, so the slots must then hold an
            // Executor, a PendingCall and a ResultSource.
            default: {
                Executor executor = (Executor) a1;
                PendingCall call = (PendingCall) a2;
                ResultSource callback = (ResultSource) a3;
                executor.execute(new CompletionRunnable
                    (call, callback, 1));
                return done;
            }
        }
    }
}
