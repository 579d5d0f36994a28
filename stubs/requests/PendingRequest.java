// Stand-in for the credentials play-services bridge's pending credential request controller (AAR-only library): where and to whom its answers go.
package requests;

import credentials.CredentialCallback;
import java.util.concurrent.Executor;

public final class PendingRequest {
    public final Executor executor;
    public final CredentialCallback callback;

    public PendingRequest(Executor executor, CredentialCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public Executor executor() {
        return executor;
    }
}
