/*
 * Wraps a long timestamp value with value-based equals and hashCode. toString goes through the
 * static formatTimestamp, so a raw long can be formatted without an instance.
 */
package androidx.camera.camera2.pipe.core;

public final class TimestampNs {

    public final String toString() {
        return formatTimestamp(value);
    }

    public final int hashCode() {
        return Long.hashCode(value);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof TimestampNs)) {
            return false;
        } else {
            long l = ((TimestampNs) obj).value;
            return value == l;
        }
    }

    public static String formatTimestamp(long l) {
        return (new StringBuilder("TimestampNs(value=")).append(l).append(")").toString();
    }

    public TimestampNs(long l) {
        value = l;
    }

    public final long value;
}
