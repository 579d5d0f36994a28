// Stand-in for Play services identity credentials' RegisterExportRequest (AAR-only library).
package com.google.android.gms.identitycredentials;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Writing it throws here, unlike the library's class.
 */
public final class RegisterExportRequest extends AbstractSafeParcelable {
    public final byte[] subjectId;
    public final byte[] data;
    public final String caller;

    public RegisterExportRequest(byte[] subjectId, byte[] data, String caller) {
        this.subjectId = subjectId;
        this.data = data;
        this.caller = caller;
    }
}
