/*
 * Marker interface with no methods, implemented by GraphEdge, Marker and AbstractGraphItem.
 */
package androidx.camera.camera2.pipe.graph;

public interface GraphItem{
    
}
