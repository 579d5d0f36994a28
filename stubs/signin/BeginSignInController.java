// Stand-in for the credentials play-services bridge's begin-sign-in controller (AAR-only library): where and to whom its answers go.
package signin;

import credentials.CredentialCallback;
import java.util.concurrent.Executor;

public final class BeginSignInController {
    public final Executor executor;
    public final CredentialCallback callback;

    public BeginSignInController(Executor executor, CredentialCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public Executor callbackExecutor() {
        return executor;
    }
}
