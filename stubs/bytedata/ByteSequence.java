// Stand-in for Tink's util.Bytes: an immutable byte sequence.
package bytedata;

import java.util.Arrays;

public final class ByteSequence {
    private final byte[] data;

    private ByteSequence(byte[] data) {
        this.data = data;
    }

    public static ByteSequence copyOf(byte[] data) {
        return new ByteSequence(data.clone());
    }

    public byte[] toByteArray() {
        return data.clone();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteSequence && Arrays.equals(data, ((ByteSequence) o).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
