// Stand-in for Play services identity credentials' CredentialTransferCapabilities (AAR-only library).
package com.google.android.gms.identitycredentials;

import android.os.Bundle;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Writing it throws here, unlike the library.
 */
public final class CredentialTransferCapabilities extends AbstractSafeParcelable {
    public final Bundle capabilities;

    public CredentialTransferCapabilities(Bundle capabilities) {
        this.capabilities = capabilities;
    }
}
