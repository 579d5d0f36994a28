// Stand-in for camera-pipe's wrapper of an opened camera device (AAR-only library).
package androidx.camera.camera2.pipe.compat;

public class foecnatsni_2 {
}
