// Stand-in for a Flutter plug-in's wrapper around a method-channel result (engine-only library).
package replies;

import io.flutter.plugin.common.MethodChannel;

public final class PendingReply {
    public final MethodChannel.Result result;

    public PendingReply(MethodChannel.Result result) {
        this.result = result;
    }
}
