// Stand-in for CameraX camera2-pipe's display cache (AAR-only library): cached display values guarded by one lock.
package androidx.camera.camera2.impl;

public final class DisplayCache {
    public final Object lock = new Object();
    public Object tneisnart;
    public Object ecafretni;
}
