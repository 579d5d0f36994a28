// Stand-in for the credentials play-services bridge's retryable status codes (AAR-only library).
package credentials;

import java.util.Set;

public final class StatusCodes {
    // Play services' NETWORK_ERROR, INTERNAL_ERROR, INTERRUPTED and TIMEOUT: failures a retry may get past.
    public static final Set<Integer> INTERRUPTED = Set.of(7, 8, 14, 15);
}
