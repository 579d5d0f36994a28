// Stand-in for Tink's PrimitiveConstructor.PrimitiveConstructionFunction.
package serialization;

import com.google.android.gms.internal.mlkit_common.nd;

import java.security.GeneralSecurityException;

public interface PrimitiveConstructorFunction {
    Object constructPrimitive(nd key) throws GeneralSecurityException;
}
