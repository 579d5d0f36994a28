// Stand-in for Tink's KeyParser.KeyParsingFunction.
package serialization;

import com.google.android.gms.internal.mlkit_common.nd;

import java.security.GeneralSecurityException;

public interface KeyParserFunction {
    nd parseKey(Serialization serialization) throws GeneralSecurityException;
}
