// Stand-in for Play services auth's granted-scopes parcel (AAR-only library).
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class zzaq extends AbstractSafeParcelable {
    public final String grantedScopesList;

    public zzaq(String grantedScopesList) {
        this.grantedScopesList = grantedScopesList;
    }
}
