// Stand-in for CameraX camera2-pipe's request processor config (AAR-only library).
package androidx.camera.camera2.pipe.compat;

public class f2_2 {
}
