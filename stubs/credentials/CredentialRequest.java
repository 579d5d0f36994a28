// Stand-in for androidx.credentials' GetCredentialRequest (AAR-only library): the types of the options asked for.
package credentials;

import java.util.List;

public final class CredentialRequest {
    public static final String TYPE_SIGN_IN_INTENT = "GetSignInWithGoogleOption";

    public final List<String> optionTypes;

    public CredentialRequest(List<String> optionTypes) {
        this.optionTypes = optionTypes;
    }
}
