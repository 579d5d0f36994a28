/*
 * Runs the storage ciphers that ConfiguredFactory builds for kinds 12, 13 and 0 through a round
 * trip under Robolectric's application context. Each cipher seals a short secret, the secret's
 * bytes must not appear in the output, and a fresh cipher of the same kind must return them. A
 * kind 13 ciphertext with its last byte raised by one must then make decrypt throw
 * AEADBadTagException.
 */
package factories

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import securekeys.StorageKeyCipher
import java.security.Key
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class SecureStorageCipherTest {
  // Wraps the storage key with AES key wrap under a fixed key, as a keystore-held key would.
  private val keyCipher = object : StorageKeyCipher {
    val wrapping = SecretKeySpec(ByteArray(16) { 5 }, "AES")
    override fun wrap(key: Key): ByteArray =
      Cipher.getInstance("AESWrap").apply { init(Cipher.WRAP_MODE, wrapping) }.wrap(key)
    override fun unwrap(wrappedKey: ByteArray, algorithm: String): Key =
      Cipher.getInstance("AESWrap").apply { init(Cipher.UNWRAP_MODE, wrapping) }.unwrap(wrappedKey, algorithm, Cipher.SECRET_KEY)
  }

  @Test
  fun storageCiphersEncryptAndDecryptWithTheirStoredKey() {
    val context = RuntimeEnvironment.getApplication()
    val secret = "token-123".toByteArray()
    for (kind in listOf(12, 13, 0)) {
      val sealed = ConfiguredFactory(kind).apply(context, keyCipher).encrypt(secret)
      // Slides a window the length of the secret over the sealed bytes; any match would mean the
      // secret was stored in the clear.
      assertFalse(sealed.toList().windowed(secret.size).contains(secret.toList()))
      // A second cipher loads the same key back from preferences through the key cipher.
      assertArrayEquals("kind $kind", secret, ConfiguredFactory(kind).apply(context, keyCipher).decrypt(sealed))
    }
    val gcm = ConfiguredFactory(13).apply(context, keyCipher)
    val tampered = gcm.encrypt(secret).also { it[it.size - 1] = (it[it.size - 1] + 1).toByte() }
    try { gcm.decrypt(tampered); fail() } catch (e: AEADBadTagException) {}
  }
}
