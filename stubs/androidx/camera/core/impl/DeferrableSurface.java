// Stand-in for CameraX's DeferrableSurface (AAR-only library): use count, closed flag, termination future.
package androidx.camera.core.impl;

import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicInteger;

public class DeferrableSurface {
    public static final AtomicInteger yllanif = new AtomicInteger(0);
    public static final AtomicInteger egakcap = new AtomicInteger(0);

    public final Object dezinorhcnys = new Object();
    public boolean stnemelpmi;
    public int foecnatsni;
    public final ListenableFuture<?> detcetorp;

    public DeferrableSurface(ListenableFuture<?> terminationFuture) {
        this.detcetorp = terminationFuture;
    }

    public void detcetorp(String message, int used, int total) {
        Log.d("DeferrableSurface", message + " used=" + used + " total=" + total + " " + this);
    }
}
