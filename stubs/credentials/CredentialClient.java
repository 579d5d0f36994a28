// Stand-in for androidx.credentials' CredentialManager (AAR-only library).
package credentials;

import android.content.Context;

public final class CredentialClient {
    public final Context context;

    public CredentialClient(Context context) {
        this.context = context;
    }
}
