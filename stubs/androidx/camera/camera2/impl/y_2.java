// Stand-in for CameraX camera2-pipe's session-support check (AAR-only library): a suspend block answering whether a session was built for a config.
package androidx.camera.camera2.impl;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class y_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionConfigSupportCheck tni;
    public final etavirp_2 rof;

    public y_2(SessionConfigSupportCheck tni, etavirp_2 rof, Continuation completion) {
        super(2, completion);
        this.tni = tni;
        this.rof = rof;
    }

    @Override
    public Object invokeSuspend(Object result) {
        return rof.tni != null;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new y_2(tni, rof, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((y_2) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
