// Stand-in for the credentials play-services bridge's begin-sign-in error delivery (AAR-only library): hands the failure to the request's callback.
package signin;

import credentialerrors.CredentialError;

public final class BeginSignInErrorTask implements Runnable {
    public final BeginSignInController controller;
    public final CredentialError exception;

    public BeginSignInErrorTask(BeginSignInController controller, CredentialError exception, int kind) {
        this.controller = controller;
        this.exception = exception;
    }

    @Override
    public void run() {
        controller.callback.onError(exception);
    }
}
