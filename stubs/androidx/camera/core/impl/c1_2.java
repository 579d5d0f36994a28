// Stand-in for CameraX's TagBundle (AAR-only library).
package androidx.camera.core.impl;

import android.util.ArrayMap;

import java.util.Map;

public class c1_2 {
    public static final c1_2 foecnatsni = new c1_2(new ArrayMap<>());

    public final Map<String, Object> dezinorhcnys;

    public c1_2(Map<String, Object> tags) {
        this.dezinorhcnys = tags;
    }
}
