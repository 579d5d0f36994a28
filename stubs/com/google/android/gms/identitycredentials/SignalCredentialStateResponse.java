// Stand-in for Play services identity credentials' SignalCredentialStateResponse (AAR-only library).
package com.google.android.gms.identitycredentials;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class SignalCredentialStateResponse extends AbstractSafeParcelable {
    public SignalCredentialStateResponse() {
    }
}
