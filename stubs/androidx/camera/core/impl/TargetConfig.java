// Stand-in for CameraX's TargetConfig (AAR-only library); the constant is its target-name option key.
package androidx.camera.core.impl;

public interface TargetConfig {
    Object OPTION_TARGET_NAME = new Object();
}
