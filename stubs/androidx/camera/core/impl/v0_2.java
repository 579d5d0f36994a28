// Stand-in for CameraX's SurfaceCombination (AAR-only library).
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects configs in a list.
 */
public final class v0_2 {
    public final List<a1_2> foecnatsni = new ArrayList<>();

    public boolean dezinorhcnys(a1_2 surfaceConfig) {
        return foecnatsni.add(surfaceConfig);
    }
}
