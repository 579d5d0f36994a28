// Stand-in for protobuf-lite's ByteString (Tink's shaded copy): an immutable byte sequence.
package com.google.crypto.tink.shaded.protobuf;

import java.util.Arrays;

public final class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);
    private final byte[] bytes;

    private ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteString copyFrom(byte[] bytes) {
        return new ByteString(bytes.clone());
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteString && Arrays.equals(bytes, ((ByteString) o).bytes);
    }

    @Override
    public int hashCode() {
        // Differs from protobuf's ByteString hash, which starts from the size and turns 0 into 1.
        return Arrays.hashCode(bytes);
    }
}
