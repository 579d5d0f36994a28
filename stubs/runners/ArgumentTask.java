// Stand-in for a bundled library's merged Runnable (AAR-only library): kind 8 hands the pending result over.
package runners;

import results.PendingResult;

public final class ArgumentTask implements Runnable {
    private final PendingResult result;

    public ArgumentTask(PendingResult result, int kind) {
        this.result = result;
    }

    @Override
    public void run() {
        result.deliver();
    }
}
