// Stand-in for Play services auth's SignInAccount (AAR-only library).
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Writing it to a parcel throws, unlike the library.
 */
public final class SignInAccount extends AbstractSafeParcelable {
    public final String idBase64;
    public final GoogleSignInAccount account;
    public final String tokenBase64;

    public SignInAccount(String idBase64, GoogleSignInAccount account, String tokenBase64) {
        this.idBase64 = idBase64;
        this.account = account;
        this.tokenBase64 = tokenBase64;
    }
}
