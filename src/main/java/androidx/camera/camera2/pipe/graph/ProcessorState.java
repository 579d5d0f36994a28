/*
 * Abstract class holding one static AtomicInteger starting at zero, shared by every user of the
 * class.
 */
package androidx.camera.camera2.pipe.graph;


public abstract class ProcessorState
{

    public static final java.util.concurrent.atomic.AtomicInteger state = new java.util.concurrent.atomic.AtomicInteger(0);
}
