// Stand-in for datatransport's SynchronizationGuard.CriticalSection (AAR-only library), as CallbackAdapter names it.
package sync;

public interface GuardedSection {
    Object runDatabaseTask();
}
