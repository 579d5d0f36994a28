// Stand-in for Play services identity credentials' GetCredentialTransferCapabilitiesRequest (AAR-only library).
package com.google.android.gms.identitycredentials;

import android.os.Bundle;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Writing it throws here, unlike the library.
 */
public final class GetCredentialTransferCapabilitiesRequest extends AbstractSafeParcelable {
    public final Bundle other;

    public GetCredentialTransferCapabilitiesRequest(Bundle other) {
        this.other = other;
    }
}
