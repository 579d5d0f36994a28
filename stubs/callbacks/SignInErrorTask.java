// Stand-in for the credentials play-services bridge's sign-in-intent error delivery (AAR-only library): hands the failure to the request's callback.
package callbacks;

import credentialerrors.CredentialError;

public final class SignInErrorTask implements Runnable {
    public final SignInIntentController controller;
    public final CredentialError exception;

    public SignInErrorTask(SignInIntentController controller, CredentialError exception, int kind) {
        this.controller = controller;
        this.exception = exception;
    }

    @Override
    public void run() {
        controller.callback.onError(exception);
    }
}
