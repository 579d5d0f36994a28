// Stand-in for datatransport's Clock (AAR-only library).
package com.google.android.datatransport.runtime.time;

public interface Clock {
    long getTime();
}
