// Stand-in for Tink's key-manager registry: makes the raw primitive of an AES-SIV or XChaCha20-Poly1305 key
// proto with the Tink jar.
package serialization;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.subtle.XChaCha20Poly1305;

import java.security.GeneralSecurityException;

import subtle.SivCipher;
import tinkcore.RawPrimitive;
import torrevo.VersionedKeyValue;
import torrevo.VersionedKeyWithParams;

public final class LegacyManagerRegistry {
    public static final LegacyManagerRegistry GLOBAL = new LegacyManagerRegistry();

    public interface KeyManager {
        Object getPrimitive(ByteString serializedKey) throws GeneralSecurityException;
    }

    /**
     * Only RawPrimitive and two key type URLs are served here, whereas Tink's registry serves
     * every key manager registered with it.
     */
    public KeyManager lookup(Class<?> primitiveClass, String typeUrl) throws GeneralSecurityException {
        if (primitiveClass != RawPrimitive.class) {
            throw new GeneralSecurityException("Primitive type " + primitiveClass.getName() + " not supported");
        }
        switch (typeUrl) {
            case "type.googleapis.com/google.crypto.tink.AesSivKey":
                return value -> {
                    try {
                        VersionedKeyValue key =
                                VersionedKeyValue.parseFrom(value, ExtensionRegistryLite.getEmptyRegistry());
                        checkVersion(key.getVersion());
                        return new SivCipher(key.getKeyValue().toByteArray(), OutputPrefixes.EMPTY);
                    } catch (InvalidProtocolBufferException e) {
                        throw new GeneralSecurityException("Parsing AesSivKey failed", e);
                    }
                };
            case "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key":
                return value -> {
                    VersionedKeyWithParams key;
                    try {
                        key = VersionedKeyWithParams.parseFrom(value, ExtensionRegistryLite.getEmptyRegistry());
                    } catch (InvalidProtocolBufferException e) {
                        throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed", e);
                    }
                    checkVersion(key.getVersion());
                    Aead aead = new XChaCha20Poly1305(key.getKeyValue().toByteArray());
                    return new RawPrimitive() {
                        @Override
                        public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
                            return aead.encrypt(plaintext, associatedData);
                        }

                        @Override
                        public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
                            return aead.decrypt(ciphertext, associatedData);
                        }
                    };
                };
            default:
                throw new GeneralSecurityException("No key manager found for key type " + typeUrl);
        }
    }

    private static void checkVersion(int version) throws GeneralSecurityException {
        if (version != 0) {
            throw new GeneralSecurityException("Only version 0 keys are accepted");
        }
    }
}
