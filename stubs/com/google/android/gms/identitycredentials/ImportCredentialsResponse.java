// Stand-in for Play services identity credentials' ImportCredentialsResponse (AAR-only library).
package com.google.android.gms.identitycredentials;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ImportCredentialsResponse extends AbstractSafeParcelable {
    public final String intentAction;

    public ImportCredentialsResponse(String intentAction) {
        this.intentAction = intentAction;
    }
}
