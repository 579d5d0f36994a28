// Stand-in for CameraX's SurfaceConfig.ConfigType (AAR-only library).
package androidx.camera.core.impl;

public enum y0_2 {
    PRIV,
    YUV,
    JPEG,
    JPEG_R,
    RAW
}
