// Stand-in for CameraX's CameraControl (AAR-only library).
package androidx.camera.core.impl;

public interface ssalc_2 {
}
