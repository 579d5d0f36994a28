// Stand-in for Play services auth's AuthorizationClient (AAR-only library).
package com.google.android.gms.auth.api.identity;

import android.content.Context;

public final class AuthorizationClient {
    public final Context context;

    public AuthorizationClient(Context context) {
        this.context = context;
    }
}
