/*
 * Protobuf lite message holding an int version as field 1 and a ByteString key value as field 2,
 * which starts empty. Instances come from parseFrom, from the ProtoBuilderA that createBuilder
 * returns, or from the runtime asking eunitnoc for a new mutable instance. eunitnoc answers every
 * runtime request through the shared DEFAULT_INSTANCE. The parser is made on first request and
 * then cached.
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

public final class VersionedKeyValue extends
        GeneratedMessageLite implements i_2 {

    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    /**
     * @return The version.
     */
    public final int getVersion() {
        return version_;
    }

    public static final int KEY_VALUE_FIELD_NUMBER = 2;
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
    public static void setKeyValue(VersionedKeyValue message, ByteString value) {
        // getClass throws NullPointerException on a null value before the assignment, so keyValue_
        // never becomes null and keeps its old bytes.
        value.getClass();

        message.keyValue_ = value;
    }

    public static VersionedKeyValue parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // DEFAULT_INSTANCE is the prototype the runtime parses into a new message. Malformed bytes
        // surface as InvalidProtocolBufferException.
        return (VersionedKeyValue) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
    * Creates a new builder.
    */
    public static ProtoBuilderA createBuilder() {
      // The cast needs pftcirts to yield a ProtoBuilderA, the type the NEW_BUILDER case builds;
      // any other builder type fails with ClassCastException.
      return (ProtoBuilderA) DEFAULT_INSTANCE.pftcirts();
    }

    // Answers the protobuf runtime's per-message requests.
    @Override
    public final Object eunitnoc(GeneratedMessageLite.MethodToInvoke method) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new VersionedKeyValue();
        case NEW_BUILDER:
          return new ProtoBuilderA(DEFAULT_INSTANCE);
        case BUILD_MESSAGE_INFO:
          {
            // These must match the declared field names, in field-number order, because the
            // runtime locates the fields through them.
            Object[] objects =
                new Object[] {
                  "version_",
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
            // Double-checked locking: the volatile PARSER is read once without a lock, then
            // checked again under the class lock. Two racing threads therefore create only one
            // parser.
            Parser parser = PARSER;
            if (parser == null) {
              synchronized (VersionedKeyValue.class) {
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
          // its fields.
          return (byte) 1;
        default:
          // throw null raises NullPointerException for any request not handled above.
          throw null;
      }
    }

    public static Parser getParser() {
        return DEFAULT_INSTANCE.egakcap();
    }

    private static final VersionedKeyValue DEFAULT_INSTANCE = new VersionedKeyValue();

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already built when it
        // is registered here; moving this block above that line would register null.
        GeneratedMessageLite.registerDefaultInstance(
                VersionedKeyValue.class, DEFAULT_INSTANCE);
    }

    /**
     * Null until the first GET_PARSER request fills it. volatile makes the parser published under
     * the lock visible to readers that take no lock.
     */
    private static volatile Parser PARSER;
}
