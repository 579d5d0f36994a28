/*
 * Checks the rules methods with the tunnel stopped and running. A stopped set is refused with
 * false, yet rules.get still returns the bytes. A running tunnel accepts non-empty rules and
 * answers "denied" to empty ones, keeping the previous rules.
 */
package com.garritec.android

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TunnelRulesTest {
  @Test
  fun rulesAreAcceptedDeniedAndRestoredOrRefusedWhenStopped() {
    val t = Tun()
    assertArrayEquals(ByteArray(0), t.call("rules.get").value as ByteArray)
    // Refused while stopped, but the bytes are still kept, as the next line shows.
    assertEquals(false, t.call("rules.set", byteArrayOf(1)).value)
    assertArrayEquals(byteArrayOf(1), t.call("rules.get").value as ByteArray)

    t.start()
    assertEquals(true, t.call("rules.set", byteArrayOf(2, 3)).value)
    // An empty array is denied by both rules.set and rules.set.withProbe, and the last accepted
    // rules stay in place.
    assertEquals("denied", t.call("rules.set.withProbe", ByteArray(0)).value)
    assertArrayEquals(byteArrayOf(2, 3), t.call("rules.get").value as ByteArray)
    assertEquals(true, t.call("rules.set.withProbe", byteArrayOf(4)).value)
    assertEquals("denied", t.call("rules.set", ByteArray(0)).value)
    assertArrayEquals(byteArrayOf(4), t.call("rules.get").value as ByteArray)
  }
}
