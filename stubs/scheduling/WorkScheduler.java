// Stand-in for datatransport's WorkScheduler (AAR-only library).
package scheduling;

import events.EventContext;

public interface WorkScheduler {
    void schedule(EventContext context, int attemptNumber, boolean force);
}
