// Stand-in for Play services identity credentials' GetCredentialRequest (AAR-only library).
package com.google.android.gms.identitycredentials;

import android.os.Bundle;
import android.os.ResultReceiver;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.ArrayList;

/**
 * Has no CREATOR and writing throws; the library's request parcels both ways.
 */
public final class GetCredentialRequest extends AbstractSafeParcelable {
    public final ArrayList credentialOptions;
    public final Bundle other;
    public final String callerAppInfo;
    public final ResultReceiver resultReceiver;

    public GetCredentialRequest(ArrayList credentialOptions, Bundle other, String callerAppInfo, ResultReceiver resultReceiver) {
        this.credentialOptions = credentialOptions;
        this.other = other;
        this.callerAppInfo = callerAppInfo;
        this.resultReceiver = resultReceiver;
    }
}
