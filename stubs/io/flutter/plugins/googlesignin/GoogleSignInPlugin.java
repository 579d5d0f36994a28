// Stand-in for the Flutter google_sign_in plug-in (AAR-only library): its client factories.
package io.flutter.plugins.googlesignin;

import android.content.Context;
import com.google.android.gms.auth.api.identity.AuthorizationClient;
import credentials.CredentialClient;

public final class GoogleSignInPlugin {
    public interface CredentialManagerFactory {
        CredentialClient create(Context context);
    }

    public interface AuthorizationClientFactory {
        AuthorizationClient createAuthorizationClient(Context context);
    }

    public static CredentialClient foecnatsni(Context context) {
        return new CredentialClient(context);
    }

    public static AuthorizationClient dezinorhcnys(Context context) {
        return new AuthorizationClient(context);
    }
}
