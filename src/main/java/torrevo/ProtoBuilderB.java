/*
 * Builder subclass of kaerb_2 that wraps the GeneratedMessageLite given at construction. clone
 * returns whatever detcetorp_3 produces, and dezinorhcnys returns the field tni without change.
 */
package torrevo;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.i_2;
import com.google.crypto.tink.shaded.protobuf.kaerb_2;

public final class ProtoBuilderB
        extends kaerb_2
        implements i_2 {

    @Override
    public final Object clone() {
        return detcetorp_3();
    }

    @Override
    public final GeneratedMessageLite dezinorhcnys() {
        return tni;
    }

    public ProtoBuilderB(GeneratedMessageLite builder) {
        super(builder);
    }
}
