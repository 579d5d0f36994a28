// Stand-in for Play services identity credentials' RegistrationRequest (AAR-only library).
package com.google.android.gms.identitycredentials;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.List;

/**
 * Has no CREATOR and writing it throws, unlike the library's request class.
 */
public final class RegistrationRequest extends AbstractSafeParcelable {
    public final byte[] subjectId;
    public final byte[] subjectDisplayName;
    public final String caller;
    public final String subject;
    public final List supportedElements;
    public final String data;
    public final String type;

    public RegistrationRequest(byte[] subjectId, byte[] subjectDisplayName, String caller, String subject, List supportedElements, String data, String type) {
        this.subjectId = subjectId;
        this.subjectDisplayName = subjectDisplayName;
        this.caller = caller;
        this.subject = subject;
        this.supportedElements = supportedElements;
        this.data = data;
        this.type = type;
    }
}
