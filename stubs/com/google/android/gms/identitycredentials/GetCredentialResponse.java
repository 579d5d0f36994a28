// Stand-in for Play services identity credentials' GetCredentialResponse (AAR-only library).
package com.google.android.gms.identitycredentials;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class GetCredentialResponse extends AbstractSafeParcelable {
    public final Credential credential;

    public GetCredentialResponse(Credential credential) {
        this.credential = credential;
    }
}
