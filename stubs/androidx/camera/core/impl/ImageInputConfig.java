// Stand-in for CameraX's ImageInputConfig (AAR-only library).
package androidx.camera.core.impl;

public interface ImageInputConfig {
    int getInputFormat();
}
