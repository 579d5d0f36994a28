// Stand-in for CameraX's Quirks (AAR-only library): the device quirks of one camera.
package androidx.camera.core.impl;

public final class i0_2 {
}
