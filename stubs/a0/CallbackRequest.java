// Stand-in for the credentials play-services bridge's create-credential controller (AAR-only library): where and to whom its answers go.
package a0;

import credentials.CredentialCallback;
import java.util.concurrent.Executor;

public final class CallbackRequest {
    private final Executor executor;
    private final CredentialCallback callback;

    public CallbackRequest(Executor executor, CredentialCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public Executor executor() {
        return executor;
    }

    public CredentialCallback callback() {
        return callback;
    }
}
