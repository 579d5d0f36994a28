// Stand-in for CameraX camera2-pipe's physical CameraInfo (AAR-only library): the info it wraps.
package androidx.camera.camera2.adapter;

public final class esle_2 {
    public final Object info;

    public esle_2(Object info) {
        this.info = info;
    }
}
