// Stand-in for CameraX camera2-pipe's 3A control step (AAR-only library); the camera is a device, so its suspending steps finish at once.
package androidx.camera.camera2.impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class y2 {
    public static Object stnemelpmi(y2 owner, Continuation c) {
        return Unit.INSTANCE;
    }

    public static Object dezinorhcnys(y2 owner, Object request, long timeoutNs, Continuation c) {
        return Unit.INSTANCE;
    }
}
