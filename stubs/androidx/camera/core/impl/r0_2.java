// Stand-in for CameraX's SessionConfig (AAR-only library), passed whole to session checks.
package androidx.camera.core.impl;

public final class r0_2 {
    public int pftcirts;
}
