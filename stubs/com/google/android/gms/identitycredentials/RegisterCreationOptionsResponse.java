// Stand-in for Play services identity credentials' RegisterCreationOptionsResponse (AAR-only library).
package com.google.android.gms.identitycredentials;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class RegisterCreationOptionsResponse extends AbstractSafeParcelable {
    public RegisterCreationOptionsResponse() {
    }
}
