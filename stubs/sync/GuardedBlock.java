// Stand-in for datatransport's SynchronizationGuard.CriticalSection (AAR-only library), as MultiCallback names it.
package sync;

public interface GuardedBlock {
    Object execute();
}
