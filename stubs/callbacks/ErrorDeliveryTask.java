// Stand-in for the credentials play-services bridge's get-credential error delivery (AAR-only library): hands the failure to the request's callback.
package callbacks;

import androidx.credentials.exceptions.GetCredentialException;

public final class ErrorDeliveryTask implements Runnable {
    public final CredentialRequestController controller;
    public final GetCredentialException exception;

    public ErrorDeliveryTask(CredentialRequestController controller, GetCredentialException exception, int kind) {
        this.controller = controller;
        this.exception = exception;
    }

    @Override
    public void run() {
        controller.callback.onError(exception);
    }
}
