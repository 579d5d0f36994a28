/*
 * Checks that VersionedKeyValue and VersionedKeyWithParams write and read the same protobuf bytes
 * as Tink's AesSivKey and XChaCha20Poly1305Key messages, and that malformed input raises
 * InvalidProtocolBufferException. The builder path runs createBuilder, ecafretni, setKeyValue on
 * the builder's rof, then stnemelpmi.
 */
package torrevo

import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.google.crypto.tink.proto.AesSivKey as TinkSivKey
import com.google.crypto.tink.proto.XChaCha20Poly1305Key as TinkXChaChaKey

@RunWith(RobolectricTestRunner::class)
class KeyMessagesTest {
  private val registry = ExtensionRegistryLite.getEmptyRegistry()

  @Test
  fun keyMessagesBuildAndParseTinksWireFormat() {
    val key = ByteArray(64) { it.toByte() }
    val builder = VersionedKeyValue.createBuilder()
    builder.ecafretni()
    VersionedKeyValue.setKeyValue(builder.rof as VersionedKeyValue, ByteString.copyFrom(key))
    val built = (builder.stnemelpmi() as VersionedKeyValue).ecafretni().toByteArray()
    val tink = TinkSivKey.parseFrom(built)
    // No version was set, so Tink reads the default 0.
    assertEquals(0, tink.version)
    assertArrayEquals(key, tink.keyValue.toByteArray())
    assertArrayEquals(key, VersionedKeyValue.parseFrom(ByteString.copyFrom(built), registry).keyValue.toByteArray())

    // Tink's own bytes, with a version and an unknown varint field 9 after them, which is skipped.
    val xKey = ByteArray(32) { (it + 1).toByte() }
    // The appended 0x48 is the tag of field 9 as a varint, 9 << 3 | 0 = 72, and 5 is its value.
    val written = TinkXChaChaKey.newBuilder().setVersion(1)
      .setKeyValue(com.google.protobuf.ByteString.copyFrom(xKey)).build().toByteArray() + byteArrayOf(0x48, 5)
    val parsed = VersionedKeyWithParams.parseFrom(ByteString.copyFrom(written), registry)
    assertEquals(1, parsed.version)
    assertArrayEquals(xKey, parsed.keyValue.toByteArray())
  }

  @Test
  fun malformedBytesFailToParse() {
    // A key_value said to be 10 bytes long with 2 present, and a field numbered 0.
    for (bad in listOf(byteArrayOf(0x12, 10, 1, 2), byteArrayOf(0x00, 1))) {
      // 0x12 is field 2, length-delimited (2 << 3 | 2 = 18), declaring 10 bytes where 2 follow;
      // 0x00 is a tag with field number 0.
      try {
        VersionedKeyValue.parseFrom(ByteString.copyFrom(bad), registry); fail()
      } catch (e: InvalidProtocolBufferException) {}
    }
  }
}
