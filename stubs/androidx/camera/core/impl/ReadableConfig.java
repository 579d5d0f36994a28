// Stand-in for CameraX's ReadableConfig (AAR-only library): a Config answered by the config it holds.
package androidx.camera.core.impl;

import kotlin.jvm.functions.Function1;

public interface ReadableConfig extends Config {
    Config getConfig();

    @Override
    default Object retrieveOption(Object option, Object valueIfMissing) {
        return getConfig().retrieveOption(option, valueIfMissing);
    }

    @Override
    default void findOptions(Function1<Object, Boolean> matcher) {
        getConfig().findOptions(matcher);
    }
}
