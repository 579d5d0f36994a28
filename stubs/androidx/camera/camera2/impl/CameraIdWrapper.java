// Stand-in for a bundled library's merged id holder (R8 put CameraX's camera id wrapper here): the value and its kind.
package androidx.camera.camera2.impl;

public final class CameraIdWrapper {
    public final Object value;
    public final int kind;

    public CameraIdWrapper(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
