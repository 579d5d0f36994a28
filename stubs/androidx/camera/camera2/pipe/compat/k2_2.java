// Stand-in for a camera-pipe capture-session state of CameraX (AAR-only library) with the signal completed when it closes.
package androidx.camera.camera2.pipe.compat;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

public class k2_2 implements i0_2 {
    public final CompletableDeferred<Unit> foecnatsni = CompletableDeferredKt.CompletableDeferred((Job) null);
}
