/*
 * Holds a stream id together with a list of streams. toString prints only the id through
 * StreamId.format, so two infos with the same id print identically.
 */
package telveto;

import java.util.ArrayList;

public final class StreamInfo {

    public final int streamId;
    public final ArrayList streams;

    public StreamInfo(int streamId, ArrayList streams) {
        this.streamId = streamId;
        this.streams = streams;
    }

    @Override
    public final String toString() {
        return StreamId.format(streamId);
    }
}
