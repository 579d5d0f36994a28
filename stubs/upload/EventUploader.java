// Stand-in for datatransport's Uploader (AAR-only library): the event store and the drop-counter store it writes to.
package upload;

import eventstore.LocalEventStore;

public final class EventUploader {
    public final LocalEventStore eventStore;
    public final LocalEventStore dropCounter;

    public EventUploader(LocalEventStore eventStore, LocalEventStore dropCounter) {
        this.eventStore = eventStore;
        this.dropCounter = dropCounter;
    }
}
