// Stand-in for Play services identity credentials' ExportCredentialsToDeviceSetupRequest (AAR-only library).
package com.google.android.gms.identitycredentials;

import android.net.Uri;
import android.os.Bundle;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Writing it throws here, unlike the library's class.
 */
public final class ExportCredentialsToDeviceSetupRequest extends AbstractSafeParcelable {
    public final Uri uri;
    public final Bundle other;

    public ExportCredentialsToDeviceSetupRequest(Uri uri, Bundle other) {
        this.uri = uri;
        this.other = other;
    }
}
