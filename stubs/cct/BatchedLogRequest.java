// Stand-in for datatransport CCT's BatchedLogRequest (AAR-only library): log requests, one per log source.
package cct;

import java.util.List;

public final class BatchedLogRequest {
    public final List<LogRequest> logRequest;

    public BatchedLogRequest(List<LogRequest> logRequest) {
        this.logRequest = logRequest;
    }

    public static final class LogRequest {
        public final long requestTimeMs;
        public final long requestUptimeMs;
        public final String logSourceName;
        public final List<LogEvent> logEvent;

        public LogRequest(long requestTimeMs, long requestUptimeMs, String logSourceName, List<LogEvent> logEvent) {
            this.requestTimeMs = requestTimeMs;
            this.requestUptimeMs = requestUptimeMs;
            this.logSourceName = logSourceName;
            this.logEvent = logEvent;
        }
    }

    public static final class LogEvent {
        public final long eventTimeMs;
        public final long eventUptimeMs;
        public final Integer eventCode;
        public final byte[] sourceExtension;

        public LogEvent(long eventTimeMs, long eventUptimeMs, Integer eventCode, byte[] sourceExtension) {
            this.eventTimeMs = eventTimeMs;
            this.eventUptimeMs = eventUptimeMs;
            this.eventCode = eventCode;
            this.sourceExtension = sourceExtension;
        }
    }
}
