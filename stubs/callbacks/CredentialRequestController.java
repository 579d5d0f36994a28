// Stand-in for the credentials play-services bridge's get-credential controller (AAR-only library): where and to whom its answers go.
package callbacks;

import credentials.CredentialCallback;
import java.util.concurrent.Executor;

public final class CredentialRequestController {
    public final Executor executor;
    public final CredentialCallback callback;

    public CredentialRequestController(Executor executor, CredentialCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public Executor executor() {
        return executor;
    }
}
