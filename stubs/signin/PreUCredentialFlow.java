// Stand-in for the credentials play-services bridge's pre-Android-U sign-in intent flow (AAR-only library).
// No Play services run here, so a retry ends with no credentials unless the caller canceled it.
package signin;

import android.content.Context;
import android.os.CancellationSignal;
import cancellation.CancellationCheck;
import credentialerrors.NoCredentialsError;
import credentials.CredentialCallback;
import credentials.CredentialRequest;
import java.util.concurrent.Executor;

public final class PreUCredentialFlow {
    public final Context context;

    public PreUCredentialFlow(Context context) {
        this.context = context;
    }

    public void retryWithSignIn(CredentialRequest request, CancellationSignal signal, Executor executor,
            CredentialCallback callback) {
        if (!CancellationCheck.isCancelled(signal)) {
            executor.execute(() -> callback.onError(
                    new NoCredentialsError("No sign-in intent answers " + request.optionTypes)));
        }
    }
}
