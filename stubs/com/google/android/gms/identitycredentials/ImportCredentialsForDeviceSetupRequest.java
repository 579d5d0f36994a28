// Stand-in for Play services identity credentials' ImportCredentialsForDeviceSetupRequest (AAR-only library).
package com.google.android.gms.identitycredentials;

import android.net.Uri;
import android.os.Bundle;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Has no CREATOR and writing throws, unlike the library.
 */
public final class ImportCredentialsForDeviceSetupRequest extends AbstractSafeParcelable {
    public final String encryptedPublicKey;
    public final Uri credentialPayload;
    public final Bundle other;

    public ImportCredentialsForDeviceSetupRequest(String encryptedPublicKey, Uri credentialPayload, Bundle other) {
        this.encryptedPublicKey = encryptedPublicKey;
        this.credentialPayload = credentialPayload;
        this.other = other;
    }
}
