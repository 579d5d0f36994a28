/*
 * Four stateless Marker singletons. Marker does not override equals, so they are told apart only
 * by identity.
 */
package androidx.camera.camera2.pipe.graph;

public final class Marker implements GraphItem {
    public static final Marker resumeMarker;
    public static final Marker stopMarker;
    static {
        stopMarker = new Marker();
        resumeMarker = new Marker();
        pauseMarker = new Marker();
    }
    public static final Marker startMarker = new Marker();
    public static final Marker pauseMarker;
}
