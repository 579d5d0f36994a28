// Stand-in for a bundled library's entry tracker (AAR-only library): pending and active entries, entries by key, and
// where each dispatched entry goes.
package tracking;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

public final class EntryTracker {
    public final Set<TrackedEntry> pending = new HashSet<>();
    public final Set<TrackedEntry> active = new HashSet<>();
    public final Map<Object, TrackedEntry> byKey = new HashMap<>();
    private final Consumer<TrackedEntry> listener;

    public EntryTracker(Consumer<TrackedEntry> listener) {
        this.listener = listener;
    }

    public void dispatch(TrackedEntry entry) {
        listener.accept(entry);
    }
}
