// Stand-in for a Flutter plug-in's holder of a pending method-channel answer (engine-only library).
package tasks;

import io.flutter.plugin.common.MethodChannel;

public final class EventLogger {
    public final MethodChannel.Result sink;

    public EventLogger(MethodChannel.Result sink) {
        this.sink = sink;
    }
}
