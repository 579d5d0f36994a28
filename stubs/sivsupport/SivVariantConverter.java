// Stand-in for the variant mapping of Tink's AesSivProtoSerialization.
package sivsupport;

import aessiv.SivVariant;

import java.security.GeneralSecurityException;

import torrevo.PrefixType;

public final class SivVariantConverter {
    public static PrefixType toOutputPrefixType(SivVariant variant) {
        switch (variant) {
            case TINK:
                return PrefixType.TINK;
            case CRUNCHY:
                return PrefixType.CRUNCHY;
            default:
                return PrefixType.RAW;
        }
    }

    public static SivVariant toVariant(PrefixType type) throws GeneralSecurityException {
        switch (type) {
            case TINK:
                return SivVariant.TINK;
            case CRUNCHY:
            case LEGACY:
                return SivVariant.CRUNCHY;
            case RAW:
                return SivVariant.NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type.getNumber());
        }
    }
}
