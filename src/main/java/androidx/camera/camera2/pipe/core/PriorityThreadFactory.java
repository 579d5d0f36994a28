/*
 * Thread factory that has a delegate build each thread around a wrapped runnable, then sets that
 * thread's Java priority from the configured priority. The loop checks the priority against up to
 * ten thresholds in stnemelpmi_2.dezinorhcnys.
 */
package androidx.camera.camera2.pipe.core;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    
    @Override
    public final Thread newThread(Runnable runnable)
    {
        int i = priority;
        int j = 0;
        // Used when no threshold matches.
        int i1 = 10;
        // Picks the first level whose threshold the requested priority reaches.
        do
        {
            if(j >= 10)
                break;
            if(i >= stnemelpmi_2.dezinorhcnys[j])
            {
                // Index j becomes level j+1, so a match at j=2 gives 3, and the result always
                // stays within 1 to 10, the range Thread.setPriority accepts.
                i1 = j + 1;
                break;
            }
            j++;
        } while(true);
        androidx.camera.camera2.impl.elitalov_2 priorityrunnable = new androidx.camera.camera2.impl.elitalov_2(i, runnable);
        Thread thread = delegate.newThread(priorityrunnable);
        // Set after the delegate builds the thread, so this level replaces any priority the
        // delegate gave it.
        thread.setPriority(i1);
        return thread;
    }

    public PriorityThreadFactory(int i, foecnatsni_2 delegate) {
        
        priority = i;
        this.delegate = delegate;
    }
    

    public final int priority;
    public final foecnatsni_2 delegate;
}
