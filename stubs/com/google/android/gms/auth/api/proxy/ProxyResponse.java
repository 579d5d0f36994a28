// Stand-in for Play services auth's ProxyResponse (AAR-only library).
package com.google.android.gms.auth.api.proxy;

import android.app.PendingIntent;
import android.os.Bundle;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Has no CREATOR and writing throws, unlike the library's class.
 */
public final class ProxyResponse extends AbstractSafeParcelable {
    public final int callingProxy;
    public final int status;
    public final PendingIntent recoveryIntent;
    public final int statusCode;
    public final Bundle responseHeaders;
    public final byte[] body;

    public ProxyResponse(int callingProxy, int status, PendingIntent recoveryIntent, int statusCode, Bundle responseHeaders, byte[] body) {
        this.callingProxy = callingProxy;
        this.status = status;
        this.recoveryIntent = recoveryIntent;
        this.statusCode = statusCode;
        this.responseHeaders = responseHeaders;
        this.body = body;
    }
}
