// Stand-in for a CameraX registry entry (AAR-only library): the camera state registry it belongs to.
package androidx.camera.core.impl;

import java.util.LinkedHashMap;
import java.util.Map;

import telveto.CameraId;

public final class esle_2 {
    public final Registry dezinorhcnys;

    public esle_2(Registry registry) {
        this.dezinorhcnys = registry;
    }

    public static class Registry {
        public final Object lock = new Object();
        public final Map<CameraId, Object> cameraStates = new LinkedHashMap<>();
    }
}
