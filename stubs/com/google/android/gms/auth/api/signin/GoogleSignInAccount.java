// Stand-in for Play services auth's GoogleSignInAccount (AAR-only library).
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.ArrayList;
import lorvezo.LorveZoCreator;

/**
 * Writing this account to a parcel throws here, whereas the library's class writes its fields too.
 */
public final class GoogleSignInAccount extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new LorveZoCreator(25);

    public final String id;
    public final String tokenId;
    public final String email;
    public final String displayName;
    public final Uri photoUrl;
    public final String serverAuthCode;
    public final long expirationTimeSecs;
    public final String idToken;
    public final ArrayList requestedScopes;
    public final String familyName;
    public final String givenName;

    public GoogleSignInAccount(String id, String tokenId, String email, String displayName, Uri photoUrl, String serverAuthCode, long expirationTimeSecs, String idToken, ArrayList requestedScopes, String familyName, String givenName) {
        this.id = id;
        this.tokenId = tokenId;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.serverAuthCode = serverAuthCode;
        this.expirationTimeSecs = expirationTimeSecs;
        this.idToken = idToken;
        this.requestedScopes = requestedScopes;
        this.familyName = familyName;
        this.givenName = givenName;
    }
}
