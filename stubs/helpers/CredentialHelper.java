// Stand-in for the credentials play-services bridge's request helpers (AAR-only library).
package helpers;

import credentials.CredentialRequest;

public final class CredentialHelper {
    public static boolean isSignInIntent(CredentialRequest request) {
        return request.optionTypes.contains(CredentialRequest.TYPE_SIGN_IN_INTENT);
    }
}
