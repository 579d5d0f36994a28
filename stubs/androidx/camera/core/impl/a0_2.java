// Stand-in for CameraX's MutableTagBundle (AAR-only library).
package androidx.camera.core.impl;

import android.util.ArrayMap;

public final class a0_2 extends c1_2 {
    private a0_2() {
        super(new ArrayMap<>());
    }

    public static a0_2 dezinorhcnys() {
        return new a0_2();
    }
}
