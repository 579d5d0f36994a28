// Stand-in for datatransport CCT's LogResponse (AAR-only library): the server's JSON answer.
package cct;

import android.util.JsonReader;
import java.io.IOException;
import java.io.Reader;

public final class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public static LogResponse parse(Reader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        // If nextRequestWaitMillis is missing, the wait stays 0 here, whereas the library's parser
        // throws an IOException.
        long waitMillis = 0;
        json.beginObject();
        while (json.hasNext()) {
            if ("nextRequestWaitMillis".equals(json.nextName())) waitMillis = json.nextLong();
            else json.skipValue();
        }
        json.endObject();
        return new LogResponse(waitMillis);
    }
}
