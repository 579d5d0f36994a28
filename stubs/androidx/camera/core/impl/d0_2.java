// Stand-in for CameraX's OptionsBundle (AAR-only library): an insertion-ordered option map.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public class d0_2 implements d_2 {
    public static final d0_2 fi = new d0_2();

    final Map<Object, Object> options = new LinkedHashMap<>();

    public static d0_2 dezinorhcnys(d_2 config) {
        d0_2 copy = new d0_2();
        config.eunitnoc(option -> {
            copy.options.put(option, config.pftcirts(option, null));
            return true;
        });
        return copy;
    }

    @Override
    public Object pftcirts(Object option, Object valueIfMissing) {
        return options.containsKey(option) ? options.get(option) : valueIfMissing;
    }

    @Override
    public void eunitnoc(Function1<Object, Boolean> matcher) {
        for (Object option : new ArrayList<>(options.keySet())) {
            if (!matcher.invoke(option)) {
                return;
            }
        }
    }
}
