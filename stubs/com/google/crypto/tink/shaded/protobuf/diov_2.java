// Stand-in for protobuf-lite's default-instance-based parser (Tink's shaded copy).
package com.google.crypto.tink.shaded.protobuf;

public final class diov_2 implements Parser {
}
