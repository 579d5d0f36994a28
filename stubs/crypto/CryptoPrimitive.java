// Stand-in for a Tink primitive computed over a key and an input.
package crypto;

import java.security.GeneralSecurityException;

public interface CryptoPrimitive {
    Object compute(byte[] key, byte[] input) throws GeneralSecurityException;
}
