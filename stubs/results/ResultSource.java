// Stand-in for a bundled library's completion listener (AAR-only library), under the name the code uses.
package results;

import pending.PendingCall;

public interface ResultSource {
    void onComplete(PendingCall call);
}
