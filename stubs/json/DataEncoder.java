// Stand-in for Firebase encoders' DataEncoder (AAR-only library): holds the JSON encoder configuration it writes with.
package json;

public final class DataEncoder {
    public final JsonEncoderConfig delegate;

    public DataEncoder(JsonEncoderConfig delegate) {
        this.delegate = delegate;
    }
}
