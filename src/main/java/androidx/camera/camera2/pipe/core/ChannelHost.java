/*
 * Pairs an unlimited coroutine channel with a staging deque and two callbacks, so that whatever is
 * still buffered when the channel closes is handed on in one batch. The constructor binds the
 * channel's undelivered-element handler to an IndexedLambda that holds this host. The static
 * drainFailures closes the channel and flushes the remaining items to outputState.
 */
package androidx.camera.camera2.pipe.core;

import androidx.camera.camera2.pipe.compat.e2_2;
import androidx.camera.camera2.pipe.compat.f2_2;


import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;
import lambdas.IndexedLambda;

public final class ChannelHost {

    
    
    public ChannelHost(e2_2 _inputState, f2_2 _config)
    {
        androidx.camera.camera2.impl.naeloob_2 outputCallback = new androidx.camera.camera2.impl.naeloob_2(6);
        inputState = _inputState;
        outputState = outputCallback;
        config = _config;
        lock = new java.util.concurrent.atomic.AtomicBoolean(false);
        // Capacity Int.MAX_VALUE is the unlimited channel size, so sends never wait for room and
        // SUSPEND never applies. The lambda gets elements the channel cannot deliver.
        channel = kotlinx.coroutines.channels.ChannelKt.Channel(0x7fffffff, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, new IndexedLambda(10, this));
        pending = new ArrayDeque();
    }

    // Closes the channel and hands any elements still queued in it to the output callback.
    public static final void drainFailures(ChannelHost _this, Throwable t) {
        ArrayDeque set = _this.pending;
        kotlinx.coroutines.channels.Channel u = _this.channel;
        // close returns true only for the call that actually closes the channel, so repeated or
        // later calls skip the drain.
        if (u.close(t)) {
            // Checking isClosedForReceive first means poll runs only while buffered items remain.
            for (Object o; !u.isClosedForReceive(); ) {
                o = u.poll();
                set.addLast(o);
            }
            if (!set.isEmpty()) {
                // toList copies the items, so the batch handed to the callback survives the clear
                // that follows.
                _this.outputState.invoke(kotlin.collections.CollectionsKt.toList(set));
                set.clear();
            }
            return;
        } else {
            return;
        }
    }

    public final Function1 inputState;
    public final Function1 outputState;
    public final f2_2 config;
    public final java.util.concurrent.atomic.AtomicBoolean lock;
    public final kotlinx.coroutines.channels.Channel channel;
    public final ArrayDeque pending;
}
