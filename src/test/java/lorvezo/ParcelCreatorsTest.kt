/*
 * Builds parcels by hand and feeds them to LorveZoCreator, ClearRegistryRequestCreator and
 * ClearCreationOptionsRequestCreator. It checks the type each kind returns, that fields reach the
 * right properties in any order, that unknown ids are skipped, and that malformed input is
 * refused. The helpers nest: obj wraps a body in the object header, field wraps one in a sized
 * field header, and int and str write single fields. read runs a creator over an obj body and
 * requires that the whole parcel was consumed.
 */
package lorvezo

import android.os.BadParcelableException
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.auth.api.proxy.ProxyRequest
import com.google.android.gms.auth.api.signin.SignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.identitycredentials.ClearCreationOptionsRequest
import com.google.android.gms.identitycredentials.ClearCreationOptionsRequestCreator
import com.google.android.gms.identitycredentials.ClearRegistryRequest
import com.google.android.gms.identitycredentials.ClearRegistryRequestCreator
import com.google.android.gms.identitycredentials.CredentialOption
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Writes a parcel in the safe-parcel layout: an object header and size, then per field an int header
// (id low 16 bits; 0xFFFF high plus a size int, or the size in the high 16 bits) and its bytes.
private fun Parcel.sized(header: Int, body: Parcel.() -> Unit) {
  writeInt(header); val at = dataPosition(); writeInt(0); body()
  // Patches the placeholder with the body's byte count, end - at - 4: after a 4-byte header and a
  // body of one writeInt, at is 4 and end is 12, so the size is 4.
  val end = dataPosition(); setDataPosition(at); writeInt(end - at - 4); setDataPosition(end)
}
private fun Parcel.obj(body: Parcel.() -> Unit) = sized(0xFFFF0000.toInt() or 0x4F45, body)
private fun Parcel.field(id: Int, body: Parcel.() -> Unit) = sized(0xFFFF0000.toInt() or id, body)
/**
 * Packs the size into the high 16 bits, so no size int follows; size defaults to 4 for one int,
 * and 8 declares a wrong length.
 */
private fun Parcel.int(id: Int, v: Int, size: Int = 4) { writeInt((size shl 16) or id); writeInt(v) }
private fun Parcel.str(id: Int, v: String) = field(id) { writeString(v) }
private fun read(creator: Parcelable.Creator<*>, body: Parcel.() -> Unit): Any? {
  val p = Parcel.obtain(); p.obj(body); p.setDataPosition(0)
  // dataSize equal to dataPosition proves the creator read every byte, skipped fields included.
  return creator.createFromParcel(p).also { assertEquals(p.dataSize(), p.dataPosition()) }
}

@RunWith(RobolectricTestRunner::class)
class ParcelCreatorsTest {
  @Test
  fun everyKindBuildsTheTypeItsNewArrayGivesAndSkipsUnknownIds() {
    for (kind in 0..29) {
      val creator = LorveZoCreator(kind)
      // Field 999 serves as an unknown id here; its 8-byte body must be skipped by its size, which
      // read then checks.
      val made = read(creator) { field(999) { writeInt(7); writeInt(8) } }!!
      assertEquals("kind $kind", creator.newArray(2).javaClass.componentType, made.javaClass)
    }
  }

  @Test
  fun fieldsReachTheirConstructorSlotsInAnyOrder() {
    val option = read(LorveZoCreator(2)) {
      // Fields arrive in the order 6, 1, 2, 5, 4; field 3 is never written, so candidateQueryData
      // stays null.
      str(6, "type"); str(1, "matcher"); field(2) { writeBundle(Bundle().apply { putString("k", "v") }) }
      str(5, "id"); str(4, "caller")
    } as CredentialOption
    assertEquals(listOf("matcher", "caller", "id", "type"),
      listOf(option.matcherData, option.callerAppInfo, option.id, option.type))
    assertEquals("v", option.credentialRetrievalData.getString("k"))
    assertNull(option.candidateQueryData)

    val proxy = read(LorveZoCreator(23)) {
      // Id 1000 carries callingProxy, and field 3 is written by hand with 8 in the high half so
      // its long follows inline.
      int(1000, 3); str(1, "/p"); int(2, 2); writeInt((8 shl 16) or 3); writeLong(9000L)
      field(4) { writeByteArray(byteArrayOf(1, 2)) }
    } as ProxyRequest
    assertEquals(listOf(3, "/p", 2, 9000L), listOf(proxy.callingProxy, proxy.path, proxy.method, proxy.timeoutMillis))
    assertArrayEquals(byteArrayOf(1, 2), proxy.body)

    val signIn = read(LorveZoCreator(27)) {
      str(4, "aWQ=")
      field(7) { obj { str(2, "uid"); str(4, "a@b.c"); writeInt((8 shl 16) or 8); writeLong(77L)
        field(10) { writeTypedList(listOf(Scope("email"))) } } }
    } as SignInAccount
    assertEquals("aWQ=", signIn.idBase64)
    // No token field was written, so tokenBase64 comes back empty rather than null.
    assertEquals("", signIn.tokenBase64)
    assertEquals(listOf("uid", "a@b.c", 77L), listOf(signIn.account.id, signIn.account.email, signIn.account.expirationTimeSecs))
    assertEquals("email", (signIn.account.requestedScopes[0] as Scope).rof)
  }

  @Test
  fun clearCreatorsReadNestedOptions() {
    val registry = ClearRegistryRequestCreator().createFromParcel(Parcel.obtain().apply {
      // The int 0 in field 1 reads as false; the 1s in fields 1 and 3 of the inner object read as
      // true.
      obj { int(1, 0); field(2) { obj { int(1, 1); str(2, "s"); int(3, 1); field(4) { writeStringList(listOf("a", "b")) } } } }
      setDataPosition(0)
    }) as ClearRegistryRequest
    assertFalse(registry.flag)
    val opt = registry.clearTypedRegistryOption
    assertEquals(listOf(true, "s", true, listOf("a", "b")), listOf(opt.flag, opt.str, opt.secondFlag, opt.list))

    val creation = read(ClearCreationOptionsRequestCreator()) {
      field(2) { obj { str(2, "t"); field(3) { writeStringList(listOf("x")) } } }
    } as ClearCreationOptionsRequest
    // No field 1 is written, yet flag reads true, so this creator's flag defaults to true when
    // absent.
    assertTrue(creation.flag)
    val typed = creation.clearTypedCreationOption
    assertEquals(listOf(false, "t", listOf("x")), listOf(typed.flag, typed.str, typed.list))
  }

  @Test
  fun malformedParcelsAreRefused() {
    // An int field declared 8 bytes long, and a field running past its object's end.
    for (bad in listOf<Parcel.() -> Unit>({ int(1, 5, size = 8); writeInt(0) },
        { writeInt((64 shl 16) or 9) })) {
      // The 64-byte array after each bad object means the bytes a too-long field claims really
      // exist, so BadParcelableException must come from the size checks themselves.
      val p = Parcel.obtain().apply { obj(bad); writeByteArray(ByteArray(64)); setDataPosition(0) }
      try {
        LorveZoCreator(29).createFromParcel(p); throw AssertionError("accepted")
      } catch (e: BadParcelableException) {}
    }
  }
}
