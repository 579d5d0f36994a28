// Stand-in for camera-pipe's CameraGraph.Config (AAR-only library).
package graph;

public final class GraphConfig {
}
