// Stand-in for Firebase encoders' ObjectEncoder/ValueEncoder (AAR-only library): writes one value into the context.
package json;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, JsonEncoderContext context) throws IOException;
}
