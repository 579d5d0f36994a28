// Stand-in for the check Tink's AES-SIV primitive makes on its parameters.
package aessiv;

import java.security.InvalidAlgorithmParameterException;

public final class SivKeyChecks {
    public static void ensureSupported(SivParameters parameters) throws InvalidAlgorithmParameterException {
        if (parameters.keySizeBytes != 64) {
            throw new InvalidAlgorithmParameterException(
                    "AesSiv only supports 64-byte keys, got " + parameters.keySizeBytes);
        }
    }
}
