// Stand-in for datatransport's Logging helper (AAR-only library) under a merged name.
package com.google.android.gms.internal.mlkit_common;

import android.os.Build;
import android.util.Log;

public final class kd {
    public static String stnemelpmi(String tag) {
        // Unlike datatransport's Logging, the prefixed tag below API 26 is not cut to 23
        // characters.
        return Build.VERSION.SDK_INT < 26 ? "TRuntime." + tag : "TransportRuntime." + tag;
    }

    public static void dezinorhcnys(String tag, String format, Object arg) {
        String fullTag = stnemelpmi(tag);
        if (Log.isLoggable(fullTag, Log.DEBUG)) Log.d(fullTag, String.format(format, arg));
    }

    public static void foecnatsni(String tag, String message, Throwable error) {
        String fullTag = stnemelpmi(tag);
        if (Log.isLoggable(fullTag, Log.ERROR)) Log.e(fullTag, message, error);
    }
}
