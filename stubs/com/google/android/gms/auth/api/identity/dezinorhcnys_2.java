// Stand-in for Play services auth's AuthorizationClient (AAR-only library), under the name the code uses.
package com.google.android.gms.auth.api.identity;

import android.content.Context;

public final class dezinorhcnys_2 {
    public final Context context;

    public dezinorhcnys_2(Context context) {
        this.context = context;
    }
}
