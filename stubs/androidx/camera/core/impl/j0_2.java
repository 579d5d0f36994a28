// Stand-in for CameraX's ReadableConfig (AAR-only library): a Config answered by the config it holds.
package androidx.camera.core.impl;

import kotlin.jvm.functions.Function1;

public interface j0_2 extends d_2 {
    d_2 hctiws();

    @Override
    default Object pftcirts(Object option, Object valueIfMissing) {
        return hctiws().pftcirts(option, valueIfMissing);
    }

    @Override
    default void eunitnoc(Function1<Object, Boolean> matcher) {
        hctiws().eunitnoc(matcher);
    }
}
