// Stand-in for the credentials play-services bridge's get-sign-in-intent controller (AAR-only library): where and to whom its answers go.
package callbacks;

import credentials.CredentialCallback;
import java.util.concurrent.Executor;

public final class SignInIntentController {
    public final Executor executor;
    public final CredentialCallback callback;

    public SignInIntentController(Executor executor, CredentialCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public Executor callbackExecutor() {
        return executor;
    }
}
