// Stand-in for a bundled library's empty fallback lambda (kind 1: nothing to do when the work cannot run).
package upload;

public final class FallbackTask implements Runnable {
    public FallbackTask(int kind) {
    }

    @Override
    public void run() {
    }
}
