// Stand-in for CameraX's ImageOutputConfig (AAR-only library); the constants are its option keys.
package androidx.camera.core.impl;

public interface q_2 extends ReadableConfig {
    Object tcartsba = new Object();
    Object etavirp = new Object();
    Object yllanif = new Object();

    default int repus(int valueIfMissing) {
        return (Integer) retrieveOption(tcartsba, valueIfMissing);
    }
}
