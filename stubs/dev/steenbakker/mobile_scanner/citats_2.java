// Stand-in for mobile_scanner's merged runnable (Flutter plug-in and the CameraX code bundled with it): kind picks the step.
package dev.steenbakker.mobile_scanner;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class citats_2 implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public citats_2(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (kind) {
            case 4:
                // The camera repository has been released: the runtime's shutdown is done.
                ((CallbackToFutureAdapter.Completer<Object>) argument).set(null);
                break;
            case 16:
                // Runs the task, then releases the thread waiting on the latch.
                ((Runnable) target).run();
                ((java.util.concurrent.CountDownLatch) argument).countDown();
                break;
            case 23:
                // A credential result reaches the request's callback.
                ((requests.ResultRequest) target).callback().onResult(argument);
                break;
            default:
                throw new UnsupportedOperationException("kind " + kind);
        }
    }
}
