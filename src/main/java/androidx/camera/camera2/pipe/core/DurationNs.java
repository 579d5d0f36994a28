/*
 * Wraps a long duration value with value-based equals, hashCode and toString.
 */
package androidx.camera.camera2.pipe.core;

public final class DurationNs {

    /**
     * Returns -1, 0 or 1 instead of subtracting, so extreme pairs such as Long.MIN_VALUE and
     * Long.MAX_VALUE cannot overflow.
     */
    public static final int compare(long lhs, long rhs) {
        if (rhs == lhs)
            return 0;
        return lhs < rhs ? -1 : 1;
    }

    public final String toString() {
        return (new StringBuilder("DurationNs(value=")).append(value).append(")").toString();
    }

    public final int hashCode() {
        return Long.hashCode(value);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof DurationNs)) {
            return false;
        } else {
            long l = ((DurationNs) obj).value;
            return value == l;
        }
    }

    public DurationNs(long l) {
        value = l;
    }

    public final long value;
}
