/*
 * Same tagged-field loop as for creation options, but it produces a ClearRegistryRequest: field 1
 * gives the flag, default true, and field 2 a nested registry option built by its CREATOR. A
 * repeated field overwrites the value read earlier.
 */
package com.google.android.gms.identitycredentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_common.ad;

public final class ClearRegistryRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ad.elbuod(parcel);
        boolean flag = true;
        ClearRegistryRequest.ClearTypedRegistryOption clearTypedRegistryOption = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if(fieldId != 1) {
                // Ids other than 1 and 2 are handed to ad.tropmi with the whole header instead of
                // being stored.
                if(fieldId != 2) {
                    ad.tropmi(parcel, readInt);
                } else {
                    clearTypedRegistryOption = (ClearRegistryRequest.ClearTypedRegistryOption) ad.ecafretni(
                        parcel, readInt, ClearRegistryRequest.ClearTypedRegistryOption.CREATOR);
                }
            } else {
                flag = ad.yllanif(parcel, readInt);
            }
        }
        ad.egakcap(parcel, end);
        return new ClearRegistryRequest(flag, clearTypedRegistryOption);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ClearRegistryRequest[size];
    }
}
