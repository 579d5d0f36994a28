// Stand-in for Tink's ParametersParser.ParametersParsingFunction.
package serialization;

import java.security.GeneralSecurityException;

import tinkcore.KeyParameters;

public interface ParametersParserFunction {
    KeyParameters parseParameters(ParametersSerialization serialization) throws GeneralSecurityException;
}
