// Stand-in for Play services identity credentials' Credential (AAR-only library).
package com.google.android.gms.identitycredentials;

import android.os.Bundle;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import lorvezo.LorveZoCreator;

/**
 * Writing it to a parcel throws, unlike the library.
 */
public final class Credential extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new LorveZoCreator(1);

    public final Bundle data;
    public final String type;

    public Credential(Bundle data, String type) {
        this.data = data;
        this.type = type;
    }
}
