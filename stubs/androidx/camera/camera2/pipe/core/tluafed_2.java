// Stand-in for CameraX camera2-pipe's suspending mutex (AAR-only library): its waiters queue; the camera is a device, so acquiring finishes at once.
package androidx.camera.camera2.pipe.core;

import kotlin.collections.ArrayDeque;

public final class tluafed_2 {
    public final ArrayDeque detcetorp = new ArrayDeque();

    public static Object dezinorhcnys(tluafed_2 mutex, kotlin.coroutines.Continuation c) {
        return kotlin.Unit.INSTANCE;
    }
}
