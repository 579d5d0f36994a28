// Stand-in for Tink's AesSivParameters.
package aessiv;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import tinkcore.KeyParameters;

public final class SivParameters implements KeyParameters {
    /**
     * Public fields stand in for Tink's getKeySizeBytes and getVariant.
     */
    public final int keySizeBytes;
    public final SivVariant variant;

    private SivParameters(int keySizeBytes, SivVariant variant) {
        this.keySizeBytes = keySizeBytes;
        this.variant = variant;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Integer keySizeBytes;
        /**
         * Assigned directly here; Tink's AesSivParameters builder takes it through setVariant.
         */
        public SivVariant variant = SivVariant.NO_PREFIX;

        public Builder setKeySizeBytes(int keySizeBytes) throws InvalidAlgorithmParameterException {
            if (keySizeBytes != 32 && keySizeBytes != 48 && keySizeBytes != 64) {
                throw new InvalidAlgorithmParameterException("Invalid key size " + keySizeBytes
                        + "; only 32-byte, 48-byte and 64-byte AES-SIV keys are supported");
            }
            this.keySizeBytes = keySizeBytes;
            return this;
        }

        public SivParameters build() throws GeneralSecurityException {
            if (keySizeBytes == null || variant == null) {
                throw new GeneralSecurityException("Key size and variant must be set");
            }
            return new SivParameters(keySizeBytes, variant);
        }
    }
}
