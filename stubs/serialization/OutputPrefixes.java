// Stand-in for Tink's OutputPrefixUtil; the prefixes come from the Tink jar.
package serialization;

import bytedata.ByteSequence;

import com.google.crypto.tink.internal.OutputPrefixUtil;

public final class OutputPrefixes {
    public static final ByteSequence EMPTY = ByteSequence.copyOf(new byte[0]);

    public static ByteSequence legacyPrefix(Integer id) {
        return ByteSequence.copyOf(OutputPrefixUtil.getLegacyOutputPrefix(id).toByteArray());
    }

    public static ByteSequence tinkPrefix(Integer id) {
        return ByteSequence.copyOf(OutputPrefixUtil.getTinkOutputPrefix(id).toByteArray());
    }
}
