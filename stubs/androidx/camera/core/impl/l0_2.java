// Stand-in for a CameraX control update (AAR-only library), passed whole to capture controls.
package androidx.camera.core.impl;

public final class l0_2 {
}
