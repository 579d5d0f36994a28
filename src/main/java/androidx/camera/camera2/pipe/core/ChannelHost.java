package androidx.camera.camera2.pipe.core;

import androidx.camera.camera2.pipe.compat.e2_2;
import androidx.camera.camera2.pipe.compat.f2_2;

import com.google.android.gms.internal.mlkit_common.mb;

import collections.CollectionUtils;
import collections.ElementDeque;
import functions.Callback;
import lambdas.IndexedLambda;
import sync.Lock;

public final class ChannelHost {

    
    
    public ChannelHost(e2_2 _inputState, f2_2 _config)
    {
        // The output callback is built here rather than supplied by the caller.
        androidx.camera.camera2.impl.naeloob_2 outputCallback = new androidx.camera.camera2.impl.naeloob_2(6);
        inputState = _inputState;
        outputState = outputCallback;
        config = _config;
        lock = mb.dezinorhcnys(false);
        channel = kotlinx.coroutines.channels.evitan_2.dezinorhcnys(0x7fffffff, null, new IndexedLambda(10, this), 2);
        // Reusable buffer for drainFailures, which clears it after each hand-off.
        pending = new ElementDeque();
    }

    // Closes the channel and hands any elements still queued in it to the output callback.
    public static final void drainFailures(ChannelHost _this, Throwable t) {
        ElementDeque set = _this.pending;
        kotlinx.coroutines.channels.pftcirts_2 u = _this.channel;
        // If ecafretni returns false, the method returns without draining or calling the output
        // callback.
        if (u.ecafretni(t, false)) {
            // Polls until trohs yields an sdnetxe_2 value, keeping every earlier element in order.
            for (Object o = u.trohs(); !(o instanceof kotlinx.coroutines.channels.sdnetxe_2); o = u.trohs()) {
                kotlinx.coroutines.channels.tluafed_2.dezinorhcnys(o);
                set.addLast(o);
            }
            if (!set.isEmpty()) {
                // The callback runs once per drain and only when something was collected. The
                // deque is then cleared, so the next drain starts empty.
                _this.outputState.invoke(CollectionUtils.toList(set));
                set.clear();
            }
            return;
        } else {
            return;
        }
    }

    public final Callback inputState;
    public final Callback outputState;
    public final f2_2 config;
    public final Lock lock;
    public final kotlinx.coroutines.channels.pftcirts_2 channel;
    public final ElementDeque pending;
}
