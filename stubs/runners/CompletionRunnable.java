// Stand-in for a bundled library's completion runnable (AAR-only library): hands the finished call to its listener.
package runners;

import pending.PendingCall;
import results.ResultSource;

public final class CompletionRunnable implements Runnable {
    private final PendingCall call;
    private final ResultSource listener;

    public CompletionRunnable(PendingCall call, ResultSource listener, int kind) {
        this.call = call;
        this.listener = listener;
    }

    @Override public void run() {
        listener.onComplete(call);
    }
}
