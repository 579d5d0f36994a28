// Stand-in for a CameraX registry entry (AAR-only library) that names its owner.
package androidx.camera.core.impl;

public final class esle_2 {
    public final Object dezinorhcnys;

    public esle_2(Object owner) {
        this.dezinorhcnys = owner;
    }
}
