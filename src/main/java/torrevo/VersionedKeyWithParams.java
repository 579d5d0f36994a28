/*
 * Protobuf lite message with an int version as field 1, a nested KeyParams as field 2, and a
 * ByteString key value as field 3. Presence of params is tracked in bit 0 of bitField0_, and
 * getParams substitutes the KeyParams default while params_ is null. Messages come from parseFrom,
 * from the ProtoBuilderF that createBuilder returns, or from eunitnoc, which answers runtime
 * requests from the shared DEFAULT_INSTANCE. The parser is created lazily and cached in PARSER.
 */
package torrevo;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;
import com.google.crypto.tink.shaded.protobuf.diov_2;
import com.google.crypto.tink.shaded.protobuf.i_2;

public final class VersionedKeyWithParams extends
        GeneratedMessageLite implements i_2 {

    /**
     * Bit 0x1 marks params as set. In the shown code only setParams touches this field, and it
     * only sets the bit.
     */
    private int bitField0_;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    /**
     * @return The version.
     */
    public final int getVersion() {
        return version_;
    }

    public static final int PARAMS_FIELD_NUMBER = 2;
    private KeyParams params_;

    /**
     * @return The params.
     */
    public final KeyParams getParams() {
        // A null params_ reads as the KeyParams default, so this getter never returns null. After
        // setParams(m, null), bitField0_ is 1 yet this still returns the default.
        return params_ == null ? KeyParams.getDefaultInstance() : params_;
    }

    /**
     * @param message The message to update.
     * @param value The params to set.
     */
    public static void setParams(VersionedKeyWithParams message, KeyParams value) {
      // Unlike setKeyValue, there is no null check here, so null is stored as given.
      message.params_ = value;
      // The OR sets bit 0 and leaves any other bits alone, for example 0 becomes 1. Repeated calls
      // keep it at 1.
      message.bitField0_ |= 0x00000001;
    }

    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private ByteString keyValue_ = ByteString.EMPTY;

    /**
     * @return The keyValue.
     */
    public final ByteString getKeyValue() {
        return keyValue_;
    }

    /**
     * @param message The message to update.
     * @param value The keyValue to set.
     */
    public static void setKeyValue(VersionedKeyWithParams message, ByteString value) {
        // getClass throws NullPointerException on null before anything is stored, so keyValue_
        // stays non-null.
        value.getClass();

        message.keyValue_ = value;
    }

    public static VersionedKeyWithParams parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Parses into a new message with DEFAULT_INSTANCE as prototype and throws
        // InvalidProtocolBufferException on malformed input.
        return (VersionedKeyWithParams) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    // Answers the protobuf runtime's per-message requests.
    @Override
    public final Object eunitnoc(GeneratedMessageLite.MethodToInvoke method) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new VersionedKeyWithParams();
        case NEW_BUILDER:
          return new ProtoBuilderF(DEFAULT_INSTANCE);
        case BUILD_MESSAGE_INFO:
          {
            // bitField0_ comes first, ahead of the field names in field-number order. The names
            // must match the declared fields for the runtime to find them.
            Object[] objects =
                new Object[] {
                  "bitField0_",
                  "version_",
                  "params_",
                  "keyValue_",
                };
            String info =
                "";
            return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          {
            // Double-checked locking on the volatile PARSER ensures that concurrent first requests
            // build only one parser.
            Parser parser = PARSER;
            if (parser == null) {
              synchronized (VersionedKeyWithParams.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER = parser = new diov_2();
                }
              }
            }
            return parser;
          }
        case GET_MEMOIZED_IS_INITIALIZED:
          // The constant 1 makes the runtime treat every instance as initialized without checking
          // params_ or the other fields.
          return (byte) 1;
        default:
          // Any request not handled above ends in a NullPointerException.
          throw null;
      }
    }

    public static Parser getParser() {
        return DEFAULT_INSTANCE.egakcap();
    }

    /**
    * Creates a new builder.
    */
    public static ProtoBuilderF createBuilder() {
        // The cast relies on pftcirts returning the ProtoBuilderF that NEW_BUILDER constructs; any
        // other type throws ClassCastException.
        return (ProtoBuilderF) DEFAULT_INSTANCE.pftcirts();
    }

    private static final VersionedKeyWithParams DEFAULT_INSTANCE = new VersionedKeyWithParams();

    static {
        // This runs after DEFAULT_INSTANCE is assigned on the line above, because static
        // initializers execute in textual order.
        GeneratedMessageLite.registerDefaultInstance(
                VersionedKeyWithParams.class, DEFAULT_INSTANCE);
    }

    /**
     * This is the same object the runtime gets for GET_DEFAULT_INSTANCE. Its version is 0, its
     * keyValue is empty, and its params bit is clear.
     */
    public static VersionedKeyWithParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER request creates the parser under the class lock.
     */
    private static volatile Parser PARSER;
}
