// Stand-in for datatransport's Uploader metrics-reset lambda (AAR-only library): the store whose counters it resets.
package scheduling;

import eventstore.LocalEventStore;

public final class MetricsUploadTask {
    public final LocalEventStore eventStore;

    public MetricsUploadTask(LocalEventStore eventStore) {
        this.eventStore = eventStore;
    }
}
