// Stand-in for a Tink supplier that may throw (default parameters, registry set-up).
package serialization;

import java.security.GeneralSecurityException;

public interface ThrowingSupplier {
    Object get() throws GeneralSecurityException;
}
