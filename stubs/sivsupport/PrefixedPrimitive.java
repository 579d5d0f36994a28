// Stand-in for Tink's legacy full primitive: the raw primitive with the key's output prefix before each ciphertext.
package sivsupport;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import tinkcore.RawPrimitive;
import torrevo.PrefixType;

public final class PrefixedPrimitive implements RawPrimitive {
    private final RawPrimitive primitive;
    public final PrefixType outputPrefixType;
    private final byte[] prefix;

    public PrefixedPrimitive(RawPrimitive primitive, PrefixType outputPrefixType, byte[] prefix) {
        this.primitive = primitive;
        this.outputPrefixType = outputPrefixType;
        this.prefix = prefix;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        return join(prefix, primitive.encrypt(plaintext, associatedData));
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        return primitive.decrypt(strip(prefix, ciphertext), associatedData);
    }

    public static byte[] join(byte[] prefix, byte[] ciphertext) {
        byte[] out = Arrays.copyOf(prefix, prefix.length + ciphertext.length);
        System.arraycopy(ciphertext, 0, out, prefix.length, ciphertext.length);
        return out;
    }

    public static byte[] strip(byte[] prefix, byte[] ciphertext) throws GeneralSecurityException {
        if (ciphertext.length < prefix.length
                || !Arrays.equals(prefix, Arrays.copyOf(ciphertext, prefix.length))) {
            throw new GeneralSecurityException("wrong output prefix");
        }
        return Arrays.copyOfRange(ciphertext, prefix.length, ciphertext.length);
    }
}
