// Stand-in for Tink's per-thread AES-GCM-SIV cipher; null where no provider offers AES/GCM-SIV.
package gcmsiv;

import com.google.crypto.tink.subtle.EngineFactory;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class GcmSivCipherHolder {
    public static final ThreadLocal<Cipher> CIPHER = ThreadLocal.withInitial(() -> {
        try {
            return EngineFactory.CIPHER.getInstance("AES/GCM-SIV/NoPadding");
        } catch (GeneralSecurityException e) {
            return null;
        }
    });
}
