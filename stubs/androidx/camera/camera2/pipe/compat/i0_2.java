// Stand-in for a camera-pipe capture-session state of CameraX (AAR-only library).
package androidx.camera.camera2.pipe.compat;

public interface i0_2 {
}
