// Stand-in for Tink's KeySerializer.KeySerializationFunction.
package serialization;

import com.google.android.gms.internal.mlkit_common.nd;

import java.security.GeneralSecurityException;

public interface KeySerializerFunction {
    KeySerialization toSerialization(nd key) throws GeneralSecurityException;
}
