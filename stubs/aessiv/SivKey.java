// Stand-in for Tink's AesSivKey.
package aessiv;

import bytedata.ByteSequence;

import com.google.android.gms.internal.mlkit_common.nd;

import holders.ValueHolder;

public final class SivKey implements nd {
    public final SivParameters parameters;
    public final ValueHolder keyBytes;
    public final ByteSequence outputPrefix;
    public final Integer idRequirement;

    /**
     * Checks nothing; Tink's AesSivKey builder rejects a mismatched key size.
     */
    public SivKey(SivParameters parameters, ValueHolder keyBytes, ByteSequence outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
