// Stand-in for Play services identity credentials' ClearCreationOptionsRequest (AAR-only library).
package com.google.android.gms.identitycredentials;

import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.ArrayList;

/**
 * Writing either class to a parcel throws here, while the library's versions write their fields.
 */
public final class ClearCreationOptionsRequest extends AbstractSafeParcelable {
    public final boolean flag;
    public final ClearTypedCreationOption clearTypedCreationOption;

    public ClearCreationOptionsRequest(boolean flag, ClearTypedCreationOption clearTypedCreationOption) {
        this.flag = flag;
        this.clearTypedCreationOption = clearTypedCreationOption;
    }

    public static final class ClearTypedCreationOption extends AbstractSafeParcelable {
        public static final Parcelable.Creator CREATOR = new ClearTypedCreationOptionCreator();

        public final boolean flag;
        public final String str;
        public final ArrayList list;

        public ClearTypedCreationOption(boolean flag, String str, ArrayList list) {
            this.flag = flag;
            this.str = str;
            this.list = list;
        }
    }
}
