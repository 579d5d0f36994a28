// Stand-in for CameraX camera2's Camera2ImplConfig.Builder (AAR-only library): the options it collects.
package androidx.camera.camera2.impl;

import androidx.camera.core.impl.y_2;

public final class dezinorhcnys_2 {
    public final int kind;
    public final y_2 foecnatsni = y_2.naeloob();

    public dezinorhcnys_2(int kind) {
        this.kind = kind;
    }
}
