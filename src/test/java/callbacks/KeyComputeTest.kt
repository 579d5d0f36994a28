/*
 * Checks that MultiCallback tag 0 runs the crypto primitive over the key material and the fixed
 * input. It also checks that the primitive's failure passes out of compute unchanged.
 */
package callbacks

import com.google.crypto.tink.subtle.AesSiv
import crypto.CryptoPrimitive
import crypto.FixedInput
import keydata.KeyMaterial
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.GeneralSecurityException

@RunWith(RobolectricTestRunner::class)
class KeyComputeTest {
  @Test
  fun computeRunsThePrimitiveOverKeyAndInputAndPassesItsFailure() {
    val siv = CryptoPrimitive { key, input -> AesSiv(key).encryptDeterministically(input, ByteArray(0)) }
    val input = FixedInput { "fixed".toByteArray() }
    val key = ByteArray(64) { it.toByte() }
    // With empty associated data, decrypting the output under the same 64-byte key must give back
    // the input.
    val out = MultiCallback(siv, 0, input).compute(KeyMaterial { key }) as ByteArray
    assertArrayEquals("fixed".toByteArray(), AesSiv(key).decryptDeterministically(out, ByteArray(0)))
    // The 10-byte key makes the primitive throw GeneralSecurityException, which compute rethrows.
    try { MultiCallback(siv, 0, input).compute(KeyMaterial { ByteArray(10) }); fail() } catch (e: GeneralSecurityException) {}
  }
}
