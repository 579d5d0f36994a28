// Stand-in for Tink's ParametersSerializer.ParametersSerializationFunction.
package serialization;

import java.security.GeneralSecurityException;

import tinkcore.KeyParameters;

public interface ParametersSerializerFunction {
    ParametersSerialization serializeKey(KeyParameters parameters) throws GeneralSecurityException;
}
