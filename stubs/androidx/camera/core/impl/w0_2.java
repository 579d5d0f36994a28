// Stand-in for CameraX's SurfaceConfig.ConfigSize (AAR-only library).
package androidx.camera.core.impl;

public final class w0_2 {
}
