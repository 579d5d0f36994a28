// Stand-in for Tink's LegacyProtoKey: a key known only by its serialization.
package serialization;

import com.google.android.gms.internal.mlkit_common.nd;

import java.security.GeneralSecurityException;

import torrevo.PrefixType;

public final class LegacyKey implements nd {
    private final KeySerialization serialization;

    public LegacyKey(KeySerialization serialization) {
        this.serialization = serialization;
    }

    public KeySerialization getSerialization() {
        return serialization;
    }

    // A RAW key has no id; every other prefix type needs one.
    public static void validate(KeySerialization s) throws GeneralSecurityException {
        boolean raw = s.getOutputPrefixType() == PrefixType.RAW;
        if (raw != (s.getIdRequirement() == null)) {
            throw new GeneralSecurityException(raw
                    ? "Keys with output prefix type raw should not have an id requirement."
                    : "Keys with output prefix type different from raw should have an id requirement.");
        }
    }
}
