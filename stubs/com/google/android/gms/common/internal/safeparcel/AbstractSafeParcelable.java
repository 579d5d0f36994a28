// Stand-in for Play services' AbstractSafeParcelable (AAR-only library); only the read side (the creators) is used.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        throw new UnsupportedOperationException("stand-in parcels are read-only");
    }
}
