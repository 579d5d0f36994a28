// Stand-in for datatransport's WorkInitializer (AAR-only library): the store whose contexts get scheduled again.
package scheduling;

import eventstore.LocalEventStore;

public final class WorkInitializer {
    public final LocalEventStore eventStore;
    public final WorkScheduler scheduler;

    public WorkInitializer(LocalEventStore eventStore, WorkScheduler scheduler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }
}
