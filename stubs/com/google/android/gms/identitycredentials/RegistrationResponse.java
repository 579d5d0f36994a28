// Stand-in for Play services identity credentials' RegistrationResponse (AAR-only library).
package com.google.android.gms.identitycredentials;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class RegistrationResponse extends AbstractSafeParcelable {
    public RegistrationResponse() {
    }
}
