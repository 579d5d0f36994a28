/*
 * Abstract base that only marks subclasses as GraphItem and adds no members.
 */
package androidx.camera.camera2.pipe.graph;

public abstract class AbstractGraphItem implements GraphItem {
}
