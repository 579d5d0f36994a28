// Stand-in for a bundled library's merged id holder (R8 put CameraX's camera id wrapper here): the value and its kind.
package com.android.billingclient.api;

public final class sdnetxe_2 {
    public final Object tni;
    public final int rof;

    public sdnetxe_2(Object tni, int rof) {
        this.tni = tni;
        this.rof = rof;
    }
}
