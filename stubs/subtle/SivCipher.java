// Stand-in for Tink's AES-SIV deterministic AEAD with its output prefix; the cipher is the Tink jar's AesSiv.
package subtle;

import bytedata.ByteSequence;

import com.google.crypto.tink.subtle.AesSiv;

import java.security.GeneralSecurityException;

import sivsupport.PrefixedPrimitive;
import tinkcore.RawPrimitive;

public final class SivCipher implements RawPrimitive {
    private final AesSiv siv;
    private final byte[] prefix;

    public SivCipher(byte[] key, ByteSequence outputPrefix) throws GeneralSecurityException {
        siv = new AesSiv(key);
        prefix = outputPrefix.toByteArray();
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        return PrefixedPrimitive.join(prefix, siv.encryptDeterministically(plaintext, associatedData));
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        return siv.decryptDeterministically(PrefixedPrimitive.strip(prefix, ciphertext), associatedData);
    }
}
