// Stand-in for Play services identity credentials' ImportCredentialsRequest (AAR-only library).
package com.google.android.gms.identitycredentials;

import android.net.Uri;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Writing it to a parcel throws, unlike the library.
 */
public final class ImportCredentialsRequest extends AbstractSafeParcelable {
    public final Uri credentialPayload;
    public final String encryptedPublicKey;

    public ImportCredentialsRequest(Uri credentialPayload, String encryptedPublicKey) {
        this.credentialPayload = credentialPayload;
        this.encryptedPublicKey = encryptedPublicKey;
    }
}
