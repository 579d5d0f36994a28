// Stand-in for Tink's PrimitiveRegistry.Builder: makes a key's primitive with the function bound to its class.
package serialization;

import com.google.android.gms.internal.mlkit_common.nd;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

public final class PrimitiveRegistryBuilder {
    private final Map<Class<?>, PrimitiveConstructorFunction> bindings = new HashMap<>();

    public PrimitiveRegistryBuilder register(PrimitiveBinding binding) throws GeneralSecurityException {
        // Any second binding for a key class throws here, even an identical one, whereas Tink's
        // registry builder accepts an equal constructor again.
        if (bindings.putIfAbsent(binding.keyClass, binding.function) != null) {
            throw new GeneralSecurityException("Attempt to register a second constructor for " + binding.keyClass);
        }
        return this;
    }

    public Object getPrimitive(nd key) throws GeneralSecurityException {
        PrimitiveConstructorFunction function = bindings.get(key.getClass());
        if (function == null) {
            throw new GeneralSecurityException("No primitive constructor for key class " + key.getClass());
        }
        return function.constructPrimitive(key);
    }
}
