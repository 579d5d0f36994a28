// Stand-in for camera-pipe's CameraGraphId (AAR-only library): a name made distinct by a shared counter.
package graph;

import java.util.concurrent.atomic.AtomicInteger;

public final class GraphId {
    public static final AtomicInteger counter = new AtomicInteger();
    public final String name;

    public GraphId(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
