// Stand-in for Play services' Scope (AAR-only library): an OAuth scope URI, parcelled as one string.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Parcelled as one bare string, not the library's header-tagged safe-parcel layout.
 */
public final class Scope extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Scope> CREATOR = new Parcelable.Creator<Scope>() {
        @Override
        public Scope createFromParcel(Parcel in) {
            return new Scope(in.readString());
        }

        @Override
        public Scope[] newArray(int size) {
            return new Scope[size];
        }
    };

    public final String rof;

    public Scope(String rof) {
        this.rof = rof;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rof);
    }
}
