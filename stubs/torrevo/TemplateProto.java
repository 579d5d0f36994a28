// Stand-in for Tink's KeyTemplate proto message.
package torrevo;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;
import com.google.crypto.tink.shaded.protobuf.kaerb_2;

public final class TemplateProto extends GeneratedMessageLite {
    public static final int TYPE_URL_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    public static final int OUTPUT_PREFIX_TYPE_FIELD_NUMBER = 3;
    private static final TemplateProto DEFAULT_INSTANCE = new TemplateProto();
    private String typeUrl_ = "";
    private ByteString value_ = ByteString.EMPTY;
    private int outputPrefixType_;

    static {
        GeneratedMessageLite.registerDefaultInstance(TemplateProto.class, DEFAULT_INSTANCE);
    }

    public String getTypeUrl() {
        return typeUrl_;
    }

    public ByteString getValue() {
        return value_;
    }

    public PrefixType getOutputPrefixType() {
        return PrefixType.forNumber(outputPrefixType_);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.pftcirts();
    }

    @Override
    public final Object eunitnoc(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TemplateProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "",
                        new Object[] {"typeUrl_", "value_", "outputPrefixType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                // GET_PARSER and GET_MEMOIZED_IS_INITIALIZED get null here, unlike generated
                // protobuf-lite code.
                return null;
        }
    }

    public static final class Builder extends kaerb_2 {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        private TemplateProto message() {
            ecafretni();
            return (TemplateProto) rof;
        }

        /**
         * Null is stored as given here and in setValue, whereas protobuf-lite setters throw
         * NullPointerException.
         */
        public Builder setTypeUrl(String value) {
            message().typeUrl_ = value;
            return this;
        }

        public Builder setValue(ByteString value) {
            message().value_ = value;
            return this;
        }

        public Builder setOutputPrefixType(PrefixType value) {
            // UNRECOGNIZED stores -1 here, whereas the protobuf enum's getNumber throws
            // IllegalArgumentException.
            message().outputPrefixType_ = value.getNumber();
            return this;
        }
    }
}
