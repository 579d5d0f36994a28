// Stand-in for Tink's AesSivKeyFormat proto message.
package torrevo;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;

public final class SivKeyFormat extends GeneratedMessageLite {
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    public static final int VERSION_FIELD_NUMBER = 2;
    private static final SivKeyFormat DEFAULT_INSTANCE = new SivKeyFormat();
    private int keySize_;
    private int version_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SivKeyFormat.class, DEFAULT_INSTANCE);
    }

    public int getKeySize() {
        return keySize_;
    }

    public int getVersion() {
        return version_;
    }

    public static void setKeySize(SivKeyFormat message, int value) {
        message.keySize_ = value;
    }

    public static ProtoBuilderB newBuilder() {
        return (ProtoBuilderB) DEFAULT_INSTANCE.pftcirts();
    }

    public static SivKeyFormat parseFrom(ByteString data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return (SivKeyFormat) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    @Override
    public final Object eunitnoc(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SivKeyFormat();
            case NEW_BUILDER:
                return new ProtoBuilderB(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"keySize_", "version_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // GET_PARSER and GET_MEMOIZED_IS_INITIALIZED get null here, whereas generated
            // protobuf-lite code returns a parser and 1.
            default:
                return null;
        }
    }
}
