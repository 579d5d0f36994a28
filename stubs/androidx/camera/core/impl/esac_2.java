// Stand-in for datatransport CCT's HttpResponse (AAR-only library) under a merged name.
package androidx.camera.core.impl;

import java.net.URL;

public final class esac_2 {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public esac_2(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
