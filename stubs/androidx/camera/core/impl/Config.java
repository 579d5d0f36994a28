// Stand-in for CameraX's Config (AAR-only library): options read by key, walked by a matcher.
package androidx.camera.core.impl;

import kotlin.jvm.functions.Function1;

public interface Config {
    Object retrieveOption(Object option, Object valueIfMissing);

    void findOptions(Function1<Object, Boolean> matcher);
}
