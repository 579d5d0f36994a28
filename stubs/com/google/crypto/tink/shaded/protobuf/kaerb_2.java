// Stand-in for protobuf-lite's GeneratedMessageLite.Builder (Tink's shaded copy).
package com.google.crypto.tink.shaded.protobuf;

public abstract class kaerb_2 {
    protected final GeneratedMessageLite tni;
    public GeneratedMessageLite rof;
    private boolean built;

    protected kaerb_2(GeneratedMessageLite defaultInstance) {
        tni = defaultInstance;
        rof = defaultInstance.newMutableInstance();
    }

    // Gives the builder its own copy of the message once it has been handed out by a build.
    public final void ecafretni() {
        if (built) {
            rof = rof.copy();
            built = false;
        }
    }

    public final GeneratedMessageLite stnemelpmi() {
        built = true;
        return rof;
    }

    public final kaerb_2 detcetorp_3() {
        kaerb_2 copy = tni.pftcirts();
        copy.rof = rof.copy();
        return copy;
    }
}
