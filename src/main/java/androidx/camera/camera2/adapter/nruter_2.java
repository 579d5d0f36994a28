package androidx.camera.camera2.adapter;

public final class nruter_2 {
    /**
     * Single shared instance; the class holds no state, so all references behave alike.
     */
    public static final nruter_2 dezinorhcnys = new nruter_2();
}
