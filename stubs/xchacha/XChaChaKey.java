// Stand-in for Tink's XChaCha20Poly1305Key; the key is built and checked by the Tink jar.
package xchacha;

import bytedata.ByteSequence;

import com.google.android.gms.internal.mlkit_common.nd;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters.Variant;
import com.google.crypto.tink.util.SecretBytes;

import holders.ValueHolder;

import java.security.GeneralSecurityException;

/**
 * Wraps Tink's key rather than being one, so callers reach it through the key field.
 */
public final class XChaChaKey implements nd {
    public final XChaCha20Poly1305Key key;

    private XChaChaKey(XChaCha20Poly1305Key key) {
        this.key = key;
    }

    public static XChaChaKey create(Variant variant, ValueHolder keyBytes, Integer idRequirement)
            throws GeneralSecurityException {
        byte[] bytes = ((ByteSequence) keyBytes.value).toByteArray();
        return new XChaChaKey(XChaCha20Poly1305Key.create(
                variant, SecretBytes.copyFrom(bytes, InsecureSecretKeyAccess.get()), idRequirement));
    }
}
