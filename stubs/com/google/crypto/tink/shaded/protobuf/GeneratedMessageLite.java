// Stand-in for protobuf-lite's GeneratedMessageLite (Tink's shaded copy). Messages encode and decode the
// proto3 wire format; the fields come from each message's field list, numbered by its *_FIELD_NUMBER constants.
package com.google.crypto.tink.shaded.protobuf;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Fields are read and written by reflection, using the names in the message info, rather than
 * through protobuf-lite's schema. Only int, long, boolean, String, ByteString and message fields
 * are handled.
 */
public abstract class GeneratedMessageLite implements i_2 {
    public enum MethodToInvoke {
        GET_MEMOIZED_IS_INITIALIZED, BUILD_MESSAGE_INFO, NEW_MUTABLE_INSTANCE, NEW_BUILDER, GET_DEFAULT_INSTANCE,
        GET_PARSER
    }

    private static final Map<Class<?>, GeneratedMessageLite> DEFAULTS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    protected abstract Object eunitnoc(MethodToInvoke method);

    protected static void registerDefaultInstance(Class<?> type, GeneratedMessageLite instance) {
        DEFAULTS.put(type, instance);
    }

    @Override
    public GeneratedMessageLite dezinorhcnys() {
        return (GeneratedMessageLite) eunitnoc(MethodToInvoke.GET_DEFAULT_INSTANCE);
    }

    public final kaerb_2 pftcirts() {
        return (kaerb_2) eunitnoc(MethodToInvoke.NEW_BUILDER);
    }

    public final Parser egakcap() {
        return (Parser) eunitnoc(MethodToInvoke.GET_PARSER);
    }

    final GeneratedMessageLite newMutableInstance() {
        return (GeneratedMessageLite) eunitnoc(MethodToInvoke.NEW_MUTABLE_INSTANCE);
    }

    final GeneratedMessageLite copy() {
        GeneratedMessageLite copy = newMutableInstance();
        try {
            for (Field f : fields()) {
                f.set(copy, f.get(this));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return copy;
    }

    private List<Field> fields() {
        return FIELDS.computeIfAbsent(getClass(), type -> {
            List<Field> list = new ArrayList<>();
            for (Object o : ((RawMessageInfo) eunitnoc(MethodToInvoke.BUILD_MESSAGE_INFO)).objects) {
                try {
                    Field f = type.getDeclaredField((String) o);
                    f.setAccessible(true);
                    list.add(f);
                } catch (NoSuchFieldException | ClassCastException e) {
                    throw new IllegalStateException(e);
                }
            }
            return list;
        });
    }

    private static int number(Field f) {
        String name = f.getName();
        if (name.startsWith("bitField")) {
            return 0;
        }
        // Protobuf-lite decodes field numbers from the info string, but here they come from field
        // names. For example, keyValue_ drops its last character, becomes KEY_VALUE and is read
        // from KEY_VALUE_FIELD_NUMBER.
        String constant = name.substring(0, name.length() - 1).replaceAll("([A-Z])", "_$1").toUpperCase();
        try {
            return f.getDeclaringClass().getField(constant + "_FIELD_NUMBER").getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // toByteString: proto3 encoding, fields in number order, default scalar values left out.
    public final ByteString ecafretni() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Field> sorted = new ArrayList<>(fields());
        sorted.sort((a, b) -> Integer.compare(number(a), number(b)));
        try {
            for (Field f : sorted) {
                int number = number(f);
                Object v = f.get(this);
                if (number == 0 || v == null) {
                    continue;
                }
                byte[] bytes;
                if (v instanceof Integer || v instanceof Long || v instanceof Boolean) {
                    // A negative int is masked to a five-byte varint, while protobuf writes a
                    // negative int32 field as ten bytes, so the encodings differ.
                    long n = v instanceof Integer ? (Integer) v & 0xFFFFFFFFL
                            : v instanceof Long ? (Long) v : ((Boolean) v ? 1 : 0);
                    if (n != 0) {
                        writeVarint(out, (long) number << 3);
                        writeVarint(out, n);
                    }
                    continue;
                } else if (v instanceof String) {
                    bytes = ((String) v).getBytes(StandardCharsets.UTF_8);
                } else if (v instanceof ByteString) {
                    bytes = ((ByteString) v).toByteArray();
                } else {
                    bytes = ((GeneratedMessageLite) v).ecafretni().toByteArray();
                }
                if (bytes.length > 0 || v instanceof GeneratedMessageLite) {
                    writeVarint(out, ((long) number << 3) | 2);
                    writeVarint(out, bytes.length);
                    out.write(bytes, 0, bytes.length);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return ByteString.copyFrom(out.toByteArray());
    }

    protected static GeneratedMessageLite parseFrom(
            GeneratedMessageLite defaultInstance, ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return defaultInstance.parse(data.toByteArray());
    }

    private GeneratedMessageLite parse(byte[] data) throws InvalidProtocolBufferException {
        GeneratedMessageLite message = newMutableInstance();
        ByteBuffer in = ByteBuffer.wrap(data);
        try {
            while (in.hasRemaining()) {
                long tag = readVarint(in);
                int number = (int) (tag >>> 3);
                int wireType = (int) (tag & 7);
                if (number == 0) {
                    throw new InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).");
                }
                Field f = null;
                for (Field candidate : fields()) {
                    if (number(candidate) == number) {
                        f = candidate;
                    }
                }
                Class<?> type = f == null ? Void.class : f.getType();
                boolean scalar = type == int.class || type == long.class || type == boolean.class;
                // Unknown fields, and fields whose wire type does not match their Java type, are
                // dropped. Protobuf-lite keeps these as unknown fields and writes them back out.
                if (wireType == 0) {
                    long v = readVarint(in);
                    if (type == int.class) {
                        f.setInt(message, (int) v);
                    } else if (type == long.class) {
                        f.setLong(message, v);
                    } else if (type == boolean.class) {
                        f.setBoolean(message, v != 0);
                    }
                } else if (wireType == 2) {
                    long length = readVarint(in);
                    if (length < 0 || length > in.remaining()) {
                        throw new BufferUnderflowException();
                    }
                    byte[] bytes = new byte[(int) length];
                    in.get(bytes);
                    if (type == String.class) {
                        f.set(message, new String(bytes, StandardCharsets.UTF_8));
                    } else if (type == ByteString.class) {
                        f.set(message, ByteString.copyFrom(bytes));
                    } else if (f != null && !scalar) {
                        Class.forName(type.getName(), true, type.getClassLoader());
                        // A repeated occurrence of a message field replaces the earlier value,
                        // while protobuf merges the two.
                        f.set(message, DEFAULTS.get(type).parse(bytes));
                    }
                } else if (wireType == 1 || wireType == 5) {
                    // Fixed-width values are skipped even for known fields. Group wire types,
                    // which protobuf skips, are rejected below.
                    in.position(in.position() + (wireType == 1 ? 8 : 4));
                } else {
                    throw new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
                }
            }
        } catch (BufferUnderflowException | IllegalArgumentException e) {
            throw new InvalidProtocolBufferException(
                    "While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return message;
    }

    private static long readVarint(ByteBuffer in) throws InvalidProtocolBufferException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = in.get();
            result |= (long) (b & 0x7F) << shift;
            if (b >= 0) {
                return result;
            }
        }
        throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}
