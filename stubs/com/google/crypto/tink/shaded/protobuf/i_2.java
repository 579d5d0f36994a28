// Stand-in for protobuf-lite's MessageLiteOrBuilder (Tink's shaded copy).
package com.google.crypto.tink.shaded.protobuf;

public interface i_2 {
    GeneratedMessageLite dezinorhcnys();
}
