// Stand-in for a surface handle of CameraX (AAR-only library) whose use count can be released.
package androidx.camera.core.impl;

public interface i_2 {
    void foecnatsni();
}
