// Stand-in for Firebase transport's CreationContextFactory (bundled library): a context and its two clocks.
package transport;

import android.content.Context;

public final class ContextFactory {
    public final Context context;
    public final Object wallClock;
    public final Object monotonicClock;

    public ContextFactory(Context context, Object wallClock, Object monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
