// Stand-in for Play services identity credentials' ImportCredentialsForDeviceSetupResponse (AAR-only library).
package com.google.android.gms.identitycredentials;

import android.os.Bundle;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ImportCredentialsForDeviceSetupResponse extends AbstractSafeParcelable {
    public final Bundle other;

    public ImportCredentialsForDeviceSetupResponse(Bundle other) {
        this.other = other;
    }
}
