// Stand-in for a CameraX holder (AAR-only library), bundled under a mangled name: the session config last set.
package com.google.android.gms.internal.mlkit_common;

import session.SessionConfig;

public final class rof_2 {
    public static SessionConfig dezinorhcnys;
}
