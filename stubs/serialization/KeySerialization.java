// Stand-in for Tink's ProtoKeySerialization: a key as its type URL, proto bytes, material and prefix types, and id.
package serialization;

import com.google.crypto.tink.shaded.protobuf.ByteString;

import torrevo.MaterialType;
import torrevo.PrefixType;

public final class KeySerialization implements Serialization {
    private final String typeUrl;
    private final ByteString value;
    private final MaterialType keyMaterialType;
    private final PrefixType outputPrefixType;
    private final Integer idRequirement;

    private KeySerialization(String typeUrl, ByteString value, MaterialType keyMaterialType,
            PrefixType outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.keyMaterialType = keyMaterialType;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }

    /**
     * Unlike Tink's ProtoKeySerialization.create, this never checks that the id requirement
     * matches the prefix type, so it never throws.
     */
    public static KeySerialization create(String typeUrl, ByteString value, MaterialType keyMaterialType,
            PrefixType outputPrefixType, Integer idRequirement) {
        return new KeySerialization(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement);
    }

    public String getTypeUrl() {
        return typeUrl;
    }

    public ByteString getValue() {
        return value;
    }

    public MaterialType getKeyMaterialType() {
        return keyMaterialType;
    }

    public PrefixType getOutputPrefixType() {
        return outputPrefixType;
    }

    public Integer getIdRequirement() {
        return idRequirement;
    }
}
