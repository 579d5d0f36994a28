/*
 * Pairs a stream configuration with an int index, both in final fields.
 */
package telveto;

public final class StreamBinding {

    public final StreamConfig stream;
    public final int index;

    public StreamBinding(StreamConfig stream, int index) {
        this.stream = stream;
        this.index = index;
    }
}
