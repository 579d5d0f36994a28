// Stand-in for Play services identity credentials' PendingGetCredentialHandle (AAR-only library).
package com.google.android.gms.identitycredentials;

import android.app.PendingIntent;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Writing it throws here, unlike the library.
 */
public final class PendingGetCredentialHandle extends AbstractSafeParcelable {
    public final PendingIntent pendingIntent;

    public PendingGetCredentialHandle(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
