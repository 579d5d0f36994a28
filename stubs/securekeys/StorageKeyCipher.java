// Stand-in for flutter_secure_storage's KeyCipher (Flutter plug-in): wraps and unwraps the storage key.
package securekeys;

import java.security.Key;

public interface StorageKeyCipher {
    byte[] wrap(Key key) throws Exception;

    Key unwrap(byte[] wrappedKey, String algorithm) throws Exception;
}
