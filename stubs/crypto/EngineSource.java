// Stand-in for Tink's EngineWrapper: a JCE engine for an algorithm name from a provider (null: any).
package crypto;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface EngineSource {
    Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException;
}
