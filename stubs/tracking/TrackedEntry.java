// Stand-in for a bundled library's tracked entry (AAR-only library): its current state and what runs once one is set.
package tracking;

public final class TrackedEntry {
    public EntryState state;
    public final Runnable onStateApplied;

    public TrackedEntry(Runnable onStateApplied) {
        this.onStateApplied = onStateApplied;
    }
}
