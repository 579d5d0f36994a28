// Stand-in for Play services identity credentials' RegisterCreationOptionsRequest (AAR-only library).
package com.google.android.gms.identitycredentials;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Has no CREATOR and writing throws, unlike the library.
 */
public final class RegisterCreationOptionsRequest extends AbstractSafeParcelable {
    public final byte[] subjectId;
    public final String subject;
    public final String category;
    public final String caller;
    public final byte[] data;

    public RegisterCreationOptionsRequest(byte[] subjectId, String subject, String category, String caller, byte[] data) {
        this.subjectId = subjectId;
        this.subject = subject;
        this.category = category;
        this.caller = caller;
        this.data = data;
    }
}
