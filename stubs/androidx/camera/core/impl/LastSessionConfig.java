// Stand-in for a CameraX holder (AAR-only library): the session config last set.
package androidx.camera.core.impl;

import session.SessionConfig;

public final class LastSessionConfig {
    public static SessionConfig sessionConfig;
}
