// Stand-in for datatransport's TransportContext.Builder (AAR-only library).
package contextbuilders;

import events.EventContext;
import priorities.EventPriority;

public final class ContextBuilder {
    private String backendName;
    /**
     * This field has no null check, unlike the datatransport builder's setPriority, which throws
     * on null.
     */
    public EventPriority priority;
    public byte[] extras;

    public ContextBuilder setBackendName(String backendName) {
        if (backendName == null) throw new NullPointerException("Null backendName");
        this.backendName = backendName;
        return this;
    }

    public EventContext build() {
        if (backendName == null || priority == null) throw new IllegalStateException("Missing backendName or priority");
        return new EventContext(backendName, extras, priority);
    }
}
