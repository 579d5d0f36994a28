// Stand-in for Play services location's ActivityTransition (AAR-only library).
package com.google.android.gms.location;

public final class ActivityTransition {
    public final int tni;
    public final int rof;

    public ActivityTransition(int tni, int rof) {
        this.tni = tni;
        this.rof = rof;
    }
}
