// Stand-in for Play services' Feature (AAR-only library): a named API feature and its version.
package com.google.android.gms.common;

public final class Feature {
    public final String tni;
    private final long version;

    public Feature(String tni, long version) {
        this.tni = tni;
        this.version = version;
    }

    public long foecnatsni() {
        return version;
    }
}
