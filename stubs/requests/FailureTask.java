// Stand-in for the credentials play-services bridge's pending-request error delivery (AAR-only library): hands the failure to the request's callback.
package requests;

import androidx.credentials.exceptions.GetCredentialException;

public final class FailureTask implements Runnable {
    public final PendingRequest controller;
    public final GetCredentialException exception;

    public FailureTask(PendingRequest controller, GetCredentialException exception, int kind) {
        this.controller = controller;
        this.exception = exception;
    }

    @Override
    public void run() {
        controller.callback.onError(exception);
    }
}
