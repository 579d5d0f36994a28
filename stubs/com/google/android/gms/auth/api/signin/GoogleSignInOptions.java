// Stand-in for Play services auth's GoogleSignInOptions (AAR-only library).
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.ArrayList;

/**
 * Has no CREATOR and writing it throws, whereas the library's options class parcels both ways.
 */
public final class GoogleSignInOptions extends AbstractSafeParcelable {
    public final int versionCode;
    public final ArrayList scopes;
    public final Account account;
    public final boolean includeProfile;
    public final boolean retain;
    public final boolean includeEmailBase64;
    public final String hostedDomain;
    public final String logApiName;
    public final ArrayList extensions;
    public final String emailBase64;

    public GoogleSignInOptions(int versionCode, ArrayList scopes, Account account, boolean includeProfile, boolean retain, boolean includeEmailBase64, String hostedDomain, String logApiName, ArrayList extensions, String emailBase64) {
        this.versionCode = versionCode;
        this.scopes = scopes;
        this.account = account;
        this.includeProfile = includeProfile;
        this.retain = retain;
        this.includeEmailBase64 = includeEmailBase64;
        this.hostedDomain = hostedDomain;
        this.logApiName = logApiName;
        this.extensions = extensions;
        this.emailBase64 = emailBase64;
    }

    // A missing extension list reads as an empty one.
    public static ArrayList tneisnart(ArrayList extensions) {
        return extensions == null ? new ArrayList() : extensions;
    }
}
