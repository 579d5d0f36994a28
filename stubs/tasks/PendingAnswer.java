// Stand-in for a Flutter plug-in's holder of a pending method-channel answer (engine-only library).
package tasks;

import io.flutter.plugin.common.MethodChannel;

public final class PendingAnswer {
    public final MethodChannel.Result sink;

    public PendingAnswer(MethodChannel.Result sink) {
        this.sink = sink;
    }
}
