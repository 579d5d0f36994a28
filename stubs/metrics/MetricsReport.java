// Stand-in for datatransport's ClientMetrics (AAR-only library): dropped-event counts per log source over a time window.
package metrics;

import java.util.Collections;
import java.util.List;

public final class MetricsReport {
    public static final MetricsReport DEFAULT_VALUE = new MetricsReport(null, Collections.emptyList(), null, "");

    public final Window window;
    public final List<SourceMetrics> entries;
    public final Storage globalMetrics;
    public final String appNamespace;

    public MetricsReport(Window window, List<SourceMetrics> entries, Storage globalMetrics, String appNamespace) {
        this.window = window;
        this.entries = entries;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }

    public static final class Window {
        public final long startMs;
        public final long endMs;

        public Window(long startMs, long endMs) {
            this.startMs = startMs;
            this.endMs = endMs;
        }
    }

    public static final class Dropped {
        public final long count;
        public final DropReason reason;

        public Dropped(long count, DropReason reason) {
            this.count = count;
            this.reason = reason;
        }
    }

    public static final class SourceMetrics {
        public final String logSource;
        public final List<Dropped> dropped;

        public SourceMetrics(String logSource, List<Dropped> dropped) {
            this.logSource = logSource;
            this.dropped = dropped;
        }
    }

    public static final class Storage {
        public final long currentCacheSizeBytes;
        public final long maxCacheSizeBytes;

        public Storage(long currentCacheSizeBytes, long maxCacheSizeBytes) {
            this.currentCacheSizeBytes = currentCacheSizeBytes;
            this.maxCacheSizeBytes = maxCacheSizeBytes;
        }
    }
}
