// Stand-in for Play services identity credentials' ClearRegistryRequest (AAR-only library).
package com.google.android.gms.identitycredentials;

import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.ArrayList;

/**
 * Writing either class to a parcel throws here, while the library's versions write their fields.
 */
public final class ClearRegistryRequest extends AbstractSafeParcelable {
    public final boolean flag;
    public final ClearTypedRegistryOption clearTypedRegistryOption;

    public ClearRegistryRequest(boolean flag, ClearTypedRegistryOption clearTypedRegistryOption) {
        this.flag = flag;
        this.clearTypedRegistryOption = clearTypedRegistryOption;
    }

    public static final class ClearTypedRegistryOption extends AbstractSafeParcelable {
        public static final Parcelable.Creator CREATOR = new ClearTypedRegistryOptionCreator();

        public final boolean flag;
        public final String str;
        public final boolean secondFlag;
        public final ArrayList list;

        public ClearTypedRegistryOption(boolean flag, String str, boolean secondFlag, ArrayList list) {
            this.flag = flag;
            this.str = str;
            this.secondFlag = secondFlag;
            this.list = list;
        }
    }
}
