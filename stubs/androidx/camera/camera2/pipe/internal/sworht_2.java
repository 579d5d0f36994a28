// Stand-in for CameraX camera2-pipe's merged helpers (AAR-only library): clocks by kind, and surface configs.
package androidx.camera.camera2.pipe.internal;

import androidx.camera.core.impl.a1_2;
import androidx.camera.core.impl.u0_2;
import androidx.camera.core.impl.w0_2;
import androidx.camera.core.impl.y0_2;

public final class sworht_2 {
    public final int kind;

    public sworht_2(int kind) {
        this.kind = kind;
    }

    public static a1_2 detcetorp(y0_2 type, w0_2 size, u0_2 streamUseCase) {
        return new a1_2(type, size, streamUseCase);
    }
}
