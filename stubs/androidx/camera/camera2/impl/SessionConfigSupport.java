// Stand-in for CameraX camera2-pipe's session config support check (AAR-only library).
package androidx.camera.camera2.impl;

public interface SessionConfigSupport {
    boolean isSessionConfigSupported(androidx.camera.core.impl.r0_2 config) throws InterruptedException;
}
