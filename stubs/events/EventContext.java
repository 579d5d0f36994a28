// Stand-in for datatransport's TransportContext (AAR-only library): backend, extras and priority of a stream of events.
package events;

import contextbuilders.ContextBuilder;
import priorities.EventPriority;

public final class EventContext {
    public final String backendName;
    public final byte[] extras;
    public final EventPriority priority;

    public EventContext(String backendName, byte[] extras, EventPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static ContextBuilder builder() {
        ContextBuilder builder = new ContextBuilder();
        builder.priority = EventPriority.DEFAULT;
        return builder;
    }
}
