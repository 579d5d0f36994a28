/*
 * Packs three one-argument callbacks into one Function1, chosen by the mode in tni. The fields fi,
 * rof and od hold captured objects whose types depend on that mode and are cast inside invoke.
 * Mode 0 settles a CompletableDeferred from a Throwable, mode 1 starts work on one capture error,
 * and any other mode delivers to a Receiver.
 */
package androidx.camera.camera2.adapter;

import android.content.Context;

import androidx.camera.camera2.impl.b1_2;
import androidx.camera.camera2.impl.c1_2;
import androidx.camera.camera2.impl.h1_2;
import androidx.camera.camera2.impl.SessionOperations;

import capture.CaptureErrorException;
import capture.Destination;
import environment.Environment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import receivers.Receiver;

import java.util.concurrent.CancellationException;

public final class SessionFunction implements Function1 {
    /** Selects which of the merged callbacks this function stands for. */
    public final int tni;

    public final Object fi;
    public final Object rof;
    public final Object od;

    /**
     * Fixes mode 1; the b1_2 argument is not stored.
     */
    public SessionFunction(final h1_2 session, final kotlinx.coroutines.Job scope, final b1_2 unused, final SessionOperations callback) {
        this.tni = 1;
        this.fi = session;
        this.rof = scope;
        this.od = callback;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (tni) {
            case 0:
                {
                    // In mode 0, rof is the source Deferred, fi is the CompletableDeferred to
                    // settle, and od is the callback.
                    final kotlinx.coroutines.Deferred scope = (kotlinx.coroutines.Deferred) this.rof;
                    final kotlinx.coroutines.CompletableDeferred session = (kotlinx.coroutines.CompletableDeferred) this.fi;
                    final androidx.camera.camera2.impl.naeloob_2 callback = (androidx.camera.camera2.impl.naeloob_2) this.od;

                    Throwable error = (Throwable) argument;
                    Unit unit = Unit.INSTANCE;
                    if (error != null) {
                        if (error instanceof CancellationException) {
                            session.cancel((CancellationException) error);
                        } else {
                            session.completeExceptionally(error);
                        }
                    } else {
                        // getCompleted throws if the source has not finished, so this branch
                        // relies on being called after it completes. The callback runs before the
                        // target completes.
                        callback.invoke(scope.getCompleted());
                        session.complete(unit);
                    }

                    return unit;
                }
            case 1:
                {
                    final h1_2 session = (h1_2) this.fi;
                    final SessionOperations callback = (SessionOperations) this.od;

                    Throwable error = (Throwable) argument;
                    // Only a CaptureErrorException with image capture error 3 continues; every
                    // other argument, null included, makes the call throw.
                    if (!(error instanceof CaptureErrorException) || ((CaptureErrorException) error).getImageCaptureError() != 3) {
                        throw null;
                    }
                    // Starts c1_2 on the scope held by session.foecnatsni without waiting for it.
                    kotlinx.coroutines.BuildersKt.async(session.foecnatsni.detcetorp, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new c1_2(session, callback, null, null));

                    return Unit.INSTANCE;
                }
            default:
                {
                    final Receiver scope = (Receiver) this.rof;
                    final Destination session = (Destination) this.fi;
                    final Context callback = (Context) this.od;

                    Void result = (Void) argument;
                    // The Context in od becomes an Environment, which is delivered with the
                    // Destination in fi.
                    scope.deliver(session, Environment.fromContext(callback));
                    return result;
                }
        }
    }

    /**
     * The first argument is stored in rof and the second in fi.
     */
    public SessionFunction(final Object first, final Object second, final Object third, final int mode) {
        this.tni = mode;
        this.rof = first;
        this.fi = second;
        this.od = third;
    }
}
