// Stand-in for a CameraX stream use case (AAR-only library): the CameraMetadata value it stands for.
package androidx.camera.core.impl;

public final class u0_2 {
    public final long value;

    public u0_2(long value) {
        this.value = value;
    }
}
