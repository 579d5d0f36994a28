// Stand-in for Play services auth's GoogleSignInOptionsExtensionParcelable (AAR-only library), parcelled as type and bundle.
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Parcelled as a bare int then bundle, not the library's header-tagged safe-parcel layout, and the
 * flags are ignored.
 */
public final class GoogleSignInOptionsExtensionParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GoogleSignInOptionsExtensionParcelable> CREATOR =
            new Parcelable.Creator<GoogleSignInOptionsExtensionParcelable>() {
                @Override
                public GoogleSignInOptionsExtensionParcelable createFromParcel(Parcel in) {
                    return new GoogleSignInOptionsExtensionParcelable(
                            in.readInt(), in.readBundle(GoogleSignInOptionsExtensionParcelable.class.getClassLoader()));
                }

                @Override
                public GoogleSignInOptionsExtensionParcelable[] newArray(int size) {
                    return new GoogleSignInOptionsExtensionParcelable[size];
                }
            };

    public final int type;
    public final Bundle bundle;

    public GoogleSignInOptionsExtensionParcelable(int type, Bundle bundle) {
        this.type = type;
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeBundle(bundle);
    }
}
