// Stand-in for datatransport's EventInternal (AAR-only library): one event's payload, times and metadata.
package persistence;

import java.util.HashMap;
import java.util.Map;

public final class EventRecord {
    public final String transportName;
    public final Integer code;
    public final String encoding;
    public final byte[] payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;

    public EventRecord(String transportName, Integer code, String encoding, byte[] payload,
            long eventMillis, long uptimeMillis, Map<String, String> metadata) {
        this.transportName = transportName;
        this.code = code;
        this.encoding = encoding;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
    }

    public Builder toBuilder() {
        return new Builder(this);
    }

    public static final class Builder {
        private final EventRecord base;
        private final Map<String, String> metadata;

        Builder(EventRecord base) {
            this.base = base;
            this.metadata = new HashMap<>(base.metadata);
        }

        public Builder addMetadata(String name, String value) {
            metadata.put(name, value);
            return this;
        }

        /**
         * Copies fields without the required-field checks datatransport's builder makes.
         */
        public EventRecord build() {
            return new EventRecord(base.transportName, base.code, base.encoding, base.payload,
                    base.eventMillis, base.uptimeMillis, metadata);
        }
    }
}
