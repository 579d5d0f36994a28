// Stand-in for CameraX's session operating-mode support check (AAR-only library).
package androidx.camera.core.impl;

public interface q0_2 {
    boolean stnemelpmi();
}
