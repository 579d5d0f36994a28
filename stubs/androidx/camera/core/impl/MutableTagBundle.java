// Stand-in for CameraX's MutableTagBundle (AAR-only library).
package androidx.camera.core.impl;

import android.util.ArrayMap;

public final class MutableTagBundle extends TagBundle {
    private MutableTagBundle() {
        super(new ArrayMap<>());
    }

    public static MutableTagBundle create() {
        return new MutableTagBundle();
    }
}
