// Stand-in for CameraX camera2-pipe's use-case camera (AAR-only library): its threads and their coroutine scope.
package androidx.camera.camera2.impl;

import kotlinx.coroutines.CoroutineScope;

public final class h1_2 {
    public final Threads foecnatsni;

    public h1_2(Threads threads) {
        this.foecnatsni = threads;
    }

    public static final class Threads {
        public final CoroutineScope detcetorp;

        public Threads(CoroutineScope scope) {
            this.detcetorp = scope;
        }
    }
}
