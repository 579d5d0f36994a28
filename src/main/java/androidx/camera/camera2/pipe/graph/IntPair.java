/*
 * Immutable holder of two int values, first and second, set once by the constructor.
 */
package androidx.camera.camera2.pipe.graph;

public final class IntPair {
    public IntPair(int _first, int _second) {
            first = _first;
            second = _second;
    }

    public final int first;
    public final int second;
}
