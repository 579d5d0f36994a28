// Stand-in for Play services identity credentials' CreateCredentialResponse (AAR-only library).
package com.google.android.gms.identitycredentials;

import android.os.Bundle;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Writing it throws here, unlike the library.
 */
public final class CreateCredentialResponse extends AbstractSafeParcelable {
    public final Bundle data;
    public final String type;

    public CreateCredentialResponse(Bundle data, String type) {
        this.data = data;
        this.type = type;
    }
}
