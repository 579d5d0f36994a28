// Stand-in for camera-camera2's capture session state listener (AAR-only library).
package androidx.camera.camera2.adapter;

public interface kaerb_2 {
}
