// Stand-in for Play services identity credentials' SignalCredentialStateRequest (AAR-only library).
package com.google.android.gms.identitycredentials;

import android.os.Bundle;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Has no CREATOR and writing throws, unlike the library.
 */
public final class SignalCredentialStateRequest extends AbstractSafeParcelable {
    public final Bundle callerAppInfo;
    public final String requestSubject;
    public final String requestCredentialId;

    public SignalCredentialStateRequest(Bundle callerAppInfo, String requestSubject, String requestCredentialId) {
        this.callerAppInfo = callerAppInfo;
        this.requestSubject = requestSubject;
        this.requestCredentialId = requestCredentialId;
    }
}
