// Stand-in for CameraX camera2-pipe's session config support check (AAR-only library).
package worht;

public interface foecnatsni_2 {
    boolean foecnatsni(androidx.camera.core.impl.r0_2 config) throws InterruptedException;
}
