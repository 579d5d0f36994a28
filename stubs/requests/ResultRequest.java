// Stand-in for the credentials play-services bridge's credential result controller (AAR-only library): where and to whom its answers go.
package requests;

import credentials.CredentialCallback;
import java.util.concurrent.Executor;

public final class ResultRequest {
    private final Executor executor;
    private final CredentialCallback callback;

    public ResultRequest(Executor executor, CredentialCallback callback) {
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
