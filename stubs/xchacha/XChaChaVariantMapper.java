// Stand-in for the variant mapping of Tink's XChaCha20Poly1305ProtoSerialization; the variants are the Tink jar's.
package xchacha;

import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters.Variant;

import java.security.GeneralSecurityException;

import torrevo.PrefixType;

public final class XChaChaVariantMapper {
    public static Variant fromOutputPrefixType(PrefixType type) throws GeneralSecurityException {
        switch (type) {
            case TINK:
                return Variant.TINK;
            case CRUNCHY:
            case LEGACY:
                return Variant.CRUNCHY;
            case RAW:
                return Variant.NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type.getNumber());
        }
    }
}
