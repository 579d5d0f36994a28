// Stand-in for CameraX's OptionsBundle (AAR-only library): an insertion-ordered option map.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public class OptionsBundle implements Config {
    public static final OptionsBundle EMPTY = new OptionsBundle();

    final Map<Object, Object> options = new LinkedHashMap<>();

    public static OptionsBundle from(Config config) {
        OptionsBundle copy = new OptionsBundle();
        config.findOptions(option -> {
            copy.options.put(option, config.retrieveOption(option, null));
            return true;
        });
        return copy;
    }

    @Override
    public Object retrieveOption(Object option, Object valueIfMissing) {
        return options.containsKey(option) ? options.get(option) : valueIfMissing;
    }

    @Override
    public void findOptions(Function1<Object, Boolean> matcher) {
        for (Object option : new ArrayList<>(options.keySet())) {
            if (!matcher.invoke(option)) {
                return;
            }
        }
    }
}
