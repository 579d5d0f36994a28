/*
 * Immutable pair of repus_2 endpoints, source and target, typed as a GraphItem.
 */
package androidx.camera.camera2.pipe.graph;

public final class GraphEdge implements GraphItem {

    public GraphEdge(repus_2 _source, repus_2 _target)
    {
        source = _source;
        target = _target;
    }
    public final repus_2 target;
    public final repus_2 source;
}
