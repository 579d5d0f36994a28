/*
 * Holds a process-wide atomic counter named defaultKey, starting at zero.
 */
package telveto;


public abstract class PipeDefaults {

    public static final java.util.concurrent.atomic.AtomicInteger defaultKey;

    static {
        defaultKey = new java.util.concurrent.atomic.AtomicInteger(0);
    }
}
