/*
 * Reads a ClearTypedCreationOption from a parcel. Field 1 is a flag that defaults to false, field
 * 2 a string and field 3 a list, and the string and list stay null when absent. The loop runs
 * until the parcel position reaches end, and the three values go to the constructor in field
 * order.
 */
package com.google.android.gms.identitycredentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_common.ad;

import java.util.ArrayList;

public final class ClearTypedCreationOptionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ad.elbuod(parcel);
        boolean flag = false;
        String str = null;
        ArrayList list = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header select the field.
            char fieldId = (char) readInt;
            if(fieldId != 1) {
                if(fieldId != 2) {
                    if(fieldId != 3) {
                        ad.tropmi(parcel, readInt);
                    } else{
                        list = ad.eunitnoc(parcel, readInt);
                    }
                } else{
                    str = ad.elitalov(parcel, readInt);
                }
            } else {
                flag = ad.yllanif(parcel, readInt);
            }
        }
        ad.egakcap(parcel, end);
        // Missing fields keep their defaults, so an empty payload yields false, null and null.
        return new ClearCreationOptionsRequest.ClearTypedCreationOption(flag, str, list);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ClearCreationOptionsRequest.ClearTypedCreationOption[size];
    }
}
