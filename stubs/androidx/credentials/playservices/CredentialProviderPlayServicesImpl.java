// Stand-in for androidx.credentials' Play services provider (AAR-only library).
package androidx.credentials.playservices;

import android.os.CancellationSignal;
import cancellation.CancellationCheck;
import credentialerrors.UnknownCredentialError;
import credentials.CredentialCallback;
import credentials.CredentialResult;
import java.util.concurrent.Executor;

public final class CredentialProviderPlayServicesImpl {
    // A failed Play services call reaches the caller as an unknown error, unless it canceled.
    public static void $r8$lambda$1UTL_i4hwhJk_BYM4Zcx0ZRJ19w(CredentialProviderPlayServicesImpl impl,
            CredentialResult request, CancellationSignal signal, Executor executor, CredentialCallback callback,
            Exception e) {
        if (!CancellationCheck.isCancelled(signal)) {
            executor.execute(() -> callback.onError(new UnknownCredentialError(e.getMessage())));
        }
    }
}
