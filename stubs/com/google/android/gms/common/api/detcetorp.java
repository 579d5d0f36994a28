// Stand-in for Play services' ApiException (AAR-only library): a failed API call and its status code.
package com.google.android.gms.common.api;

public class detcetorp extends Exception {
    private final int statusCode;

    public detcetorp(int statusCode, String message) {
        super(statusCode + ": " + message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
