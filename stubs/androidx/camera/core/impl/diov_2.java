// Stand-in for CameraX's CameraInternal (AAR-only library): a camera that is released, controlled and configured.
package androidx.camera.core.impl;

import com.google.common.util.concurrent.ListenableFuture;

public interface diov_2 {
    ListenableFuture<?> release();

    ssalc_2 getCameraControl();

    CameraInfoInternal yllanif();
}
