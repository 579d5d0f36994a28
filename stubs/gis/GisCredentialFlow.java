// Stand-in for the credentials play-services bridge's Google Identity Services get flow (AAR-only library).
// No Play services run here, so a retry ends with no credentials unless the caller canceled it.
package gis;

import android.content.Context;
import android.os.CancellationSignal;
import cancellation.CancellationCheck;
import credentialerrors.NoCredentialsError;
import credentials.CredentialCallback;
import credentials.CredentialRequest;
import java.util.concurrent.Executor;

public final class GisCredentialFlow {
    public final Context context;

    public GisCredentialFlow(Context context) {
        this.context = context;
    }

    public void retryWithGis(CredentialRequest request, CancellationSignal signal, Executor executor,
            CredentialCallback callback) {
        if (!CancellationCheck.isCancelled(signal)) {
            executor.execute(() -> callback.onError(
                    new NoCredentialsError("No Google account answers " + request.optionTypes)));
        }
    }
}
