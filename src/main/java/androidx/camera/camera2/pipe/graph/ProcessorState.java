package androidx.camera.camera2.pipe.graph;

import com.google.android.gms.internal.mlkit_common.mb;

import sync.Counter;

public abstract class ProcessorState
{

    /**
     * Static, so one counter, created with 0, is shared by every subclass.
     */
    public static final Counter state = mb.foecnatsni(0);
}
