// Stand-in for Tink's EngineFactory wrapper call: a JCE engine for an algorithm name.
package crypto;

import java.security.GeneralSecurityException;

public interface AlgorithmFactory {
    Object getInstance(String algorithm) throws GeneralSecurityException;
}
