// Stand-in for CameraX camera2-pipe's merged callbacks (AAR-only library): a one-argument callback of a given kind.
package androidx.camera.camera2.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class naeloob_2 implements Function1 {
    public final int tni;

    public naeloob_2(int tni) {
        this.tni = tni;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
