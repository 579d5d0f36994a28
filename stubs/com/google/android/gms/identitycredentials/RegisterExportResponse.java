// Stand-in for Play services identity credentials' RegisterExportResponse (AAR-only library).
package com.google.android.gms.identitycredentials;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class RegisterExportResponse extends AbstractSafeParcelable {
    public RegisterExportResponse() {
    }
}
