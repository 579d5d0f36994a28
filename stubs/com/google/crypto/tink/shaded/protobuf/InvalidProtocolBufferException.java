// Stand-in for protobuf-lite's InvalidProtocolBufferException (Tink's shaded copy).
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}
