// Stand-in for CameraX's UseCaseConfig (AAR-only library); the constants are its option keys.
package androidx.camera.core.impl;

public interface UseCaseConfig extends ReadableConfig {
    Object OPTION_DEFAULT_CAPTURE_CONFIG = new Object();
    Object OPTION_SESSION_OPTION_UNPACKER = new Object();
    Object OPTION_CAPTURE_TYPE = new Object();

    default i1_2 getCaptureType() {
        return (i1_2) retrieveOption(OPTION_CAPTURE_TYPE, null);
    }
}
