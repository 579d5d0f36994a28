// Stand-in for a CameraX camera2-pipe coroutine block (AAR-only library) launched after a failed capture; a plain stand-in.
package androidx.camera.camera2.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class c1_2 implements Function2<Object, Object, Object> {
    public final h1_2 camera;
    public final SessionOperations session;

    public c1_2(h1_2 camera, SessionOperations session, Object unused, Object unused2) {
        this.camera = camera;
        this.session = session;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
