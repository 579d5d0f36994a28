// Stand-in for CameraX camera2-pipe's use-case camera request control (AAR-only library); the camera is a device, so its suspending steps finish at once.
package androidx.camera.camera2.impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class rof_2 {
    public final tcartsba_2 eunitnoc = new tcartsba_2();

    public Object eunitnoc(Object requests, int template, int flags, int captureMode, Object config, Continuation c) {
        return Unit.INSTANCE;
    }

    public static Object stnemelpmi(rof_2 owner, long timeoutNs, boolean enabled, Continuation c) {
        return Unit.INSTANCE;
    }

    public Object etavirp(int mode, Continuation c) {
        return Unit.INSTANCE;
    }

    public Object tcartsba(int mode, Continuation c) {
        return Unit.INSTANCE;
    }

    public Object pftcirts(Continuation c) {
        return Unit.INSTANCE;
    }

    public Object sworht(long timeoutNs, Object signal, Continuation c) {
        return Unit.INSTANCE;
    }
}
