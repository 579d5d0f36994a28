/*
 * Wraps an int stream id with equality by value and renders it through format.
 */
package telveto;

import com.google.android.gms.internal.mlkit_vision_barcode.o5;

public final class StreamId {

    public final int value;

    public StreamId(int value) {
        this.value = value;
    }

    /**
     * Passes the id and the prefix Stream- to o5.elitalov. StreamInfo.toString makes the same
     * call, so a StreamId and a StreamInfo with equal ids print alike.
     */
    public static String format(int id) {
        return o5.elitalov(id, "Stream-");
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof StreamId) {
            return value == ((StreamId) o).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return format(value);
    }
}
