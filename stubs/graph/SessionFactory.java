// Stand-in for camera-pipe's CameraGraph factory (AAR-only library): creates a session for a graph config unless closed.
package graph;

public abstract class SessionFactory {
    public final Object lock = new Object();
    public boolean closed;

    public abstract Object createSession(GraphConfig config, GraphId id);
}
