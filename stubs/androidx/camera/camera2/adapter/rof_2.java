// Stand-in for CameraX camera-camera2-pipe-integration's camera presence source (AAR-only library): the scope it fetches in.
package androidx.camera.camera2.adapter;

import kotlinx.coroutines.CoroutineScope;

public class rof_2 {
    public final CoroutineScope elitalov;

    public rof_2(CoroutineScope scope) {
        this.elitalov = scope;
    }
}
