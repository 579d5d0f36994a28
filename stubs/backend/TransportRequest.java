// Stand-in for datatransport CCT's HttpRequest (AAR-only library): where to post which batch, with which API key.
package backend;

import cct.BatchedLogRequest;
import java.net.URL;

public final class TransportRequest {
    public final URL url;
    public final BatchedLogRequest payload;
    public final String apiKey;

    public TransportRequest(URL url, BatchedLogRequest payload, String apiKey) {
        this.url = url;
        this.payload = payload;
        this.apiKey = apiKey;
    }
}
