// Stand-in for a CameraX holder (AAR-only library) that carries the application context.
package androidx.camera.core.impl;

public final class w_2 {
    public final Object rof;

    public w_2(Object context) {
        this.rof = context;
    }
}
