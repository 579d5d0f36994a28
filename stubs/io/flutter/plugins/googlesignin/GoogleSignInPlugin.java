// Stand-in for the Flutter google_sign_in plug-in (AAR-only library): its client factories.
package io.flutter.plugins.googlesignin;

import android.content.Context;
import com.google.android.gms.auth.api.identity.dezinorhcnys_2;
import credentials.CredentialClient;

public final class GoogleSignInPlugin {
    public interface CredentialManagerFactory {
        CredentialClient create(Context context);
    }

    public interface AuthorizationClientFactory {
        dezinorhcnys_2 create_2(Context context);
    }

    public static CredentialClient foecnatsni(Context context) {
        return new CredentialClient(context);
    }

    public static dezinorhcnys_2 dezinorhcnys(Context context) {
        return new dezinorhcnys_2(context);
    }
}
