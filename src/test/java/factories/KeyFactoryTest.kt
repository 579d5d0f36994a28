/*
 * Checks a ConfiguredFactory whose behaviour is chosen by the number it is built with, against
 * Tink's own AES-SIV and XChaCha20-Poly1305 classes. Keys go in as KeySerialization records built
 * by ser() from a type URL and a serialized Tink key proto. The tests parse them, serialize them
 * back and build RawPrimitive ciphers, then compare ciphertexts with Tink's, so any change in key
 * layout or prefix shows up as a byte mismatch. Further tests cover refused keys, the context kept
 * by created clients, and the AES/GCM-SIV cipher.
 */
package factories

import aessiv.SivKey
import aessiv.SivParameters
import aessiv.SivVariant
import com.google.crypto.tink.InsecureSecretKeyAccess
import com.google.crypto.tink.daead.AesSivKey
import com.google.crypto.tink.daead.AesSivParameters
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.subtle.AesSiv
import com.google.crypto.tink.subtle.XChaCha20Poly1305
import com.google.crypto.tink.util.SecretBytes
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import serialization.KeySerialization
import serialization.LegacyKey
import serialization.PrimitiveRegistryBuilder
import tinkcore.RawPrimitive
import torrevo.MaterialType
import torrevo.PrefixType
import xchacha.XChaChaKey
import java.security.GeneralSecurityException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import com.google.crypto.tink.proto.AesSivKey as SivProto
import com.google.crypto.tink.proto.XChaCha20Poly1305Key as XChaChaProto

private const val SIV = "type.googleapis.com/google.crypto.tink.AesSivKey"
private const val XCHACHA = "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key"
/**
 * Wraps bytes in Tink's shaded ByteString, the type KeySerialization takes; the key protos
 * themselves are built with the unshaded one.
 */
private fun proto(bytes: ByteArray) = ByteString.copyFrom(bytes)
/**
 * Serialized AesSivKey proto holding the raw key; version stays 0 unless a test sets it.
 */
private fun siv(key: ByteArray, version: Int = 0) =
  proto(SivProto.newBuilder().setVersion(version).setKeyValue(com.google.protobuf.ByteString.copyFrom(key)).build().toByteArray())
private fun xchacha(key: ByteArray, version: Int = 0) =
  proto(XChaChaProto.newBuilder().setVersion(version).setKeyValue(com.google.protobuf.ByteString.copyFrom(key)).build().toByteArray())
/**
 * Every key here is symmetric; id must be null when the prefix carries no id.
 */
private fun ser(url: String, value: ByteString, prefix: PrefixType, id: Int?) =
  KeySerialization.create(url, value, MaterialType.SYMMETRIC, prefix, id)
/**
 * Returns the exception when the block throws GeneralSecurityException or
 * IllegalArgumentException. If the block returns normally, fail() raises an AssertionError, which
 * is not caught, so the test fails.
 */
private fun fails(block: () -> Unit): Exception =
  try { block(); fail("accepted"); throw AssertionError() } catch (e: GeneralSecurityException) { e } catch (e: IllegalArgumentException) { e }

@RunWith(RobolectricTestRunner::class)
class KeyFactoryTest {
  /**
   * 64 bytes where byte i is 3*i wrapped to a byte, matching the 64-byte AES-SIV size checked
   * below.
   */
  private val key64 = ByteArray(64) { (it * 3).toByte() }
  /**
   * 32 bytes where byte i is i+9, the XChaCha20-Poly1305 key size; the 32-byte size also serves as
   * a too-short SIV key below.
   */
  private val key32 = ByteArray(32) { (it + 9).toByte() }
  /**
   * Passed as associated data in every cipher call.
   */
  private val ad = byteArrayOf(4, 2)

  @Test
  fun aesSivKeySerializesParsesAndEncryptsAsTinkDoes() {
    // Default parameters survive a serialize-and-parse round trip as 64 bytes with the TINK
    // variant.
    val defaults = ConfiguredFactory(20).get() as SivParameters
    val params = ConfiguredFactory(0).parseParameters(ConfiguredFactory(0).serializeKey(defaults)) as SivParameters
    assertEquals(listOf(64, SivVariant.TINK), listOf(params.keySizeBytes, params.variant))

    // The id 0x0A0B0C0D goes in with a TINK prefix and must come back unchanged, with the same
    // type URL and key bytes.
    val key = ConfiguredFactory(1).parseKey(ser(SIV, siv(key64), PrefixType.TINK, 0x0A0B0C0D)) as SivKey
    val back = ConfiguredFactory(23).toSerialization(key)
    assertEquals(listOf(SIV, PrefixType.TINK, 0x0A0B0C0D), listOf(back.typeUrl, back.outputPrefixType, back.idRequirement))
    assertArrayEquals(key64, SivProto.parseFrom(back.value.toByteArray()).keyValue.toByteArray())

    // Tink's AesSiv with the same bytes, variant and id must give an identical ciphertext, prefix
    // included, and the factory's cipher must decrypt it back.
    val cipher = ConfiguredFactory(18).constructPrimitive(key) as RawPrimitive
    val tinkKey = AesSivKey.builder().setIdRequirement(0x0A0B0C0D)
      .setParameters(AesSivParameters.builder().setKeySizeBytes(64).setVariant(AesSivParameters.Variant.TINK).build())
      .setKeyBytes(SecretBytes.copyFrom(key64, InsecureSecretKeyAccess.get())).build()
    val sealed = cipher.encrypt("hi".toByteArray(), ad)
    assertArrayEquals(AesSiv.create(tinkKey).encryptDeterministically("hi".toByteArray(), ad), sealed)
    assertArrayEquals("hi".toByteArray(), cipher.decrypt(sealed, ad))
  }

  @Test
  fun legacyAndXChaChaKeysMakeTinkCompatiblePrimitives() {
    val registry = ConfiguredFactory(5).get() as PrimitiveRegistryBuilder
    val legacy = ser(XCHACHA, xchacha(key32), PrefixType.LEGACY, 7)
    // Serializing a LegacyKey returns the very record it wraps, the same object.
    assertSame(legacy, ConfiguredFactory(26).toSerialization(LegacyKey(legacy)))
    val sealed = (registry.getPrimitive(LegacyKey(legacy)) as RawPrimitive).encrypt("msg".toByteArray(), ad)
    // The LEGACY prefix is a zero byte followed by the id 7 as four big-endian bytes.
    assertArrayEquals(byteArrayOf(0, 0, 0, 0, 7), sealed.copyOf(5))
    // The same key parsed by variant 0 becomes Tink's own key, whose AEAD reads the legacy ciphertext.
    val parsed = ConfiguredFactory(0).parseKey(legacy) as XChaChaKey
    assertArrayEquals("msg".toByteArray(), XChaCha20Poly1305.create(parsed.key).decrypt(sealed, ad))

    // A RAW prefix with no id adds nothing, so the output equals Tink's bare AesSiv; here ad
    // serves as both plaintext and associated data.
    val raw = registry.getPrimitive(LegacyKey(ser(SIV, siv(key64), PrefixType.RAW, null))) as RawPrimitive
    assertArrayEquals(AesSiv(key64).encryptDeterministically(ad, ad), raw.encrypt(ad, ad))
  }

  @Test
  fun badKeysAreRefused() {
    // Wrong type URL, later version, unparsable bytes, wrong key sizes, id rule, unknown prefix.
    assertEquals(IllegalArgumentException::class.java,
      fails { ConfiguredFactory(0).parseKey(ser(SIV, siv(key64), PrefixType.RAW, null)) }.javaClass)
    // Each call below must throw; fails() hands back the exception where its type or message is
    // checked too.
    fails { ConfiguredFactory(0).parseKey(ser(XCHACHA, xchacha(key32, version = 1), PrefixType.RAW, null)) }
    assertEquals("Parsing AesSivKey failed",
      fails { ConfiguredFactory(1).parseKey(ser(SIV, proto(byteArrayOf(0x12, 9)), PrefixType.RAW, null)) }.message)
    fails { ConfiguredFactory(0).parseKey(ser(XCHACHA, xchacha(ByteArray(16)), PrefixType.RAW, null)) }
    // Variant 1 parses a 32-byte SIV key without complaint; the size is refused only when variant
    // 18 builds the cipher.
    val short = ConfiguredFactory(1).parseKey(ser(SIV, siv(key32), PrefixType.RAW, null))
    fails { ConfiguredFactory(18).constructPrimitive(short) }
    // Variant 26 refuses both to serialize a RAW key that carries an id and to build a cipher from
    // an unknown prefix.
    fails { ConfiguredFactory(26).toSerialization(LegacyKey(ser(SIV, siv(key64), PrefixType.RAW, 3))) }
    fails { ConfiguredFactory(26).constructPrimitive(LegacyKey(ser(SIV, siv(key64), PrefixType.UNKNOWN_PREFIX, 3))) }
  }

  @Test
  fun aesGcmSivCipherAndCredentialClients() {
    val context = RuntimeEnvironment.getApplication()
    // Both created clients keep the given context object itself.
    assertSame(context, ConfiguredFactory(0).create(context).context)
    assertSame(context, ConfiguredFactory(0).createAuthorizationClient(context).context)
    // Robolectric's Conscrypt provider serves AES/GCM-SIV; RFC 8452's first AES-128 vector (empty input).
    val cipher = ConfiguredFactory.aesGcmSivCipher()
    // The key and the 12-byte nonce are zero except their first bytes; the tag length is 128 bits.
    val key = SecretKeySpec(ByteArray(16).also { it[0] = 1 }, "AES")
    val nonce = GCMParameterSpec(128, ByteArray(12).also { it[0] = 3 })
    cipher.init(Cipher.ENCRYPT_MODE, key, nonce)
    // With no input, doFinal yields only the 16-byte tag, compared as lowercase hex.
    assertEquals("dc20e2d83f25705bb49e439eca56de25", cipher.doFinal().joinToString("") { "%02x".format(it) })
  }
}
