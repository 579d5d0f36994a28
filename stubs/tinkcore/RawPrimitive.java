// Stand-in for the primitive a Tink key manager makes from a key: authenticated encryption without an output prefix.
package tinkcore;

import java.security.GeneralSecurityException;

public interface RawPrimitive {
    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;

    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
