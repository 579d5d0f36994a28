// Stand-in for Play services auth's ProxyRequest (AAR-only library).
package com.google.android.gms.auth.api.proxy;

import android.os.Bundle;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Writing it to a parcel throws, unlike the library's class.
 */
public final class ProxyRequest extends AbstractSafeParcelable {
    public final int callingProxy;
    public final String path;
    public final int method;
    public final long timeoutMillis;
    public final byte[] body;
    public final Bundle requestHeaders;

    public ProxyRequest(int callingProxy, String path, int method, long timeoutMillis, byte[] body, Bundle requestHeaders) {
        this.callingProxy = callingProxy;
        this.path = path;
        this.method = method;
        this.timeoutMillis = timeoutMillis;
        this.body = body;
        this.requestHeaders = requestHeaders;
    }
}
