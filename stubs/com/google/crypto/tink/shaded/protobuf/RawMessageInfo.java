// Stand-in for protobuf-lite's RawMessageInfo (Tink's shaded copy): the message's field list.
package com.google.crypto.tink.shaded.protobuf;

public final class RawMessageInfo {
    final Object[] objects;

    public RawMessageInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
        this.objects = objects;
    }
}
