// Stand-in for protobuf-lite's Parser (Tink's shaded copy); messages parse through GeneratedMessageLite.parseFrom.
package com.google.crypto.tink.shaded.protobuf;

public interface Parser {
}
