// Stand-in for Play services auth's tagged status-code parcel (AAR-only library).
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class zzav extends AbstractSafeParcelable {
    public final String tag;
    public final int code;

    public zzav(String tag, int code) {
        this.tag = tag;
        this.code = code;
    }
}
