// Stand-in for Play services identity credentials' ExportCredentialsToDeviceSetupResponse (AAR-only library).
package com.google.android.gms.identitycredentials;

import android.os.Bundle;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ExportCredentialsToDeviceSetupResponse extends AbstractSafeParcelable {
    public final Bundle other;

    public ExportCredentialsToDeviceSetupResponse(Bundle other) {
        this.other = other;
    }
}
