// Stand-in for datatransport CCT's CctTransportBackend (AAR-only library): read timeout and the JSON encoders for a
// batch.
package backend;

import cct.BatchedLogRequest;
import encoding.EncodingException;
import java.util.HashMap;
import java.util.Map;
import json.DataEncoder;
import json.JsonEncoderConfig;
import json.ObjectEncoder;

public final class CctTransportBackend {
    public final int readTimeout;
    public final DataEncoder dataEncoder;

    public CctTransportBackend(int readTimeout) {
        this.readTimeout = readTimeout;
        Map<Class<?>, ObjectEncoder> encoders = new HashMap<>();
        encoders.put(BatchedLogRequest.class, (value, context) ->
                context.add("logRequest", ((BatchedLogRequest) value).logRequest));
        // Each request and each event gets only four fields here; the real CCT encoders write
        // more, such as the client info.
        encoders.put(BatchedLogRequest.LogRequest.class, (value, context) -> {
            BatchedLogRequest.LogRequest request = (BatchedLogRequest.LogRequest) value;
            context.add("requestTimeMs", request.requestTimeMs).add("requestUptimeMs", request.requestUptimeMs)
                    .add("logSourceName", request.logSourceName).add("logEvent", request.logEvent);
        });
        encoders.put(BatchedLogRequest.LogEvent.class, (value, context) -> {
            BatchedLogRequest.LogEvent event = (BatchedLogRequest.LogEvent) value;
            context.add("eventTimeMs", event.eventTimeMs).add("eventUptimeMs", event.eventUptimeMs)
                    .add("eventCode", event.eventCode).add("sourceExtension", event.sourceExtension);
        });
        ObjectEncoder fallback = (value, context) -> {
            throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        };
        this.dataEncoder = new DataEncoder(new JsonEncoderConfig(encoders, new HashMap<>(), fallback, true));
    }
}
