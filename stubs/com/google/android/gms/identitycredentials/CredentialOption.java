// Stand-in for Play services identity credentials' CredentialOption (AAR-only library).
package com.google.android.gms.identitycredentials;

import android.os.Bundle;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import lorvezo.LorveZoCreator;

/**
 * Can be read through its CREATOR, but writing throws, unlike the library's class.
 */
public final class CredentialOption extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new LorveZoCreator(2);

    public final String matcherData;
    public final Bundle credentialRetrievalData;
    public final Bundle candidateQueryData;
    public final String callerAppInfo;
    public final String id;
    public final String type;

    public CredentialOption(String matcherData, Bundle credentialRetrievalData, Bundle candidateQueryData, String callerAppInfo, String id, String type) {
        this.matcherData = matcherData;
        this.credentialRetrievalData = credentialRetrievalData;
        this.candidateQueryData = candidateQueryData;
        this.callerAppInfo = callerAppInfo;
        this.id = id;
        this.type = type;
    }
}
