// Stand-in for Play services' SafeParcelReader (AAR-only library), under the name the code uses.
// Each field is an int header (id in the low 16 bits, size in the high 16, or 0xFFFF and the size in the next int) and its bytes.
package com.google.android.gms.internal.mlkit_common;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public final class ad {
    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    // Reads the object header and answers the position where the object's fields end.
    public static int elbuod(Parcel parcel) {
        int size = size(parcel, parcel.readInt());
        int start = parcel.dataPosition();
        int end = start + size;
        if (size < 0 || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static void tropmi(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void egakcap(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    private static int fixed(Parcel parcel, int header, int expected) {
        int size = size(parcel, header);
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size);
        }
        return size;
    }

    public static int hctiws(Parcel parcel, int header) {
        fixed(parcel, header, 4);
        return parcel.readInt();
    }

    public static long nruter(Parcel parcel, int header) {
        fixed(parcel, header, 8);
        return parcel.readLong();
    }

    public static boolean yllanif(Parcel parcel, int header) {
        fixed(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    // A variable-size field of size 0 reads as null; otherwise the read must stay within the field.
    private interface Reader<T> {
        T read(Parcel parcel);
    }

    private static <T> T variable(Parcel parcel, int header, Reader<T> reader) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = reader.read(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String elitalov(Parcel parcel, int header) {
        return variable(parcel, header, Parcel::readString);
    }

    public static Bundle foecnatsni(Parcel parcel, int header) {
        return variable(parcel, header, p -> p.readBundle(ad.class.getClassLoader()));
    }

    public static byte[] stnemelpmi(Parcel parcel, int header) {
        return variable(parcel, header, Parcel::createByteArray);
    }

    public static ArrayList<String> eunitnoc(Parcel parcel, int header) {
        return variable(parcel, header, Parcel::createStringArrayList);
    }

    public static <T extends Parcelable> T ecafretni(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return variable(parcel, header, creator::createFromParcel);
    }

    public static <T> ArrayList<T> etavirp(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return variable(parcel, header, p -> p.createTypedArrayList(creator));
    }
}
