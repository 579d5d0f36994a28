// Stand-in for CameraX's Config.OptionPriority (AAR-only library).
package androidx.camera.core.impl;

public enum c_2 {
    ALWAYS_OVERRIDE,
    HIGH_PRIORITY_REQUIRED,
    REQUIRED,
    OPTIONAL
}
