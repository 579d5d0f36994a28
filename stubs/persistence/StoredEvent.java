// Stand-in for datatransport's PersistedEvent (AAR-only library): an event row with its id and context.
package persistence;

import events.EventContext;

public final class StoredEvent {
    public final long id;
    public final EventContext context;
    public final EventRecord record;

    public StoredEvent(long id, EventContext context, EventRecord record) {
        this.id = id;
        this.context = context;
        this.record = record;
    }
}
