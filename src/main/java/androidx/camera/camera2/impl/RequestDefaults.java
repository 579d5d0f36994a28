package androidx.camera.camera2.impl;

import androidx.camera.core.impl.c_2;


public abstract class RequestDefaults {
    public static final java.util.concurrent.atomic.AtomicInteger dezinorhcnys;
    public static final c_2 DEFAULT_OPTION_PRIORITY;

    static {
        dezinorhcnys = new java.util.concurrent.atomic.AtomicInteger(0);
        // Default mode that SessionOperations.stnemelpmi passes along with the DEFAULT source.
        DEFAULT_OPTION_PRIORITY = c_2.OPTIONAL;
    }
}
