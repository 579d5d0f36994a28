/*
 * Checks that switch and command calls reach the running tunnel. Before start, socks5.set only
 * saves the value to a support file and answers "pending". After start, the switches and
 * tunnel.command act on the tunnel, and its dump output reflects them. Badly typed or missing
 * arguments end in INVALID_ARGUMENTS errors or false.
 */
package com.garritec.android

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TunnelSwitchesTest {
  @Test
  fun switchesAndCommandsReachTheRunningTunnel() {
    val t = Tun()
    assertEquals("pending", t.call("socks5.set", mapOf("value" to true)).value)
    // The saved value is the plain text "true", with no newline.
    assertEquals("true", File(t.dir, "support/socks5_enabled.txt").readText())
    assertEquals(true, t.call("mesh.set", mapOf("value" to false)).value)

    t.start()
    // Once running, socks5.set answers the mode the tunnel reports rather than "pending".
    assertEquals("v4v6", t.call("socks5.set", mapOf("value" to true)).value)
    assertEquals("off", t.call("socks5.set", mapOf("value" to false)).value)
    assertEquals(true, t.call("mesh.set", mapOf("value" to false)).value)
    assertEquals(true, t.call("setDataCollectionSwitch", mapOf("value" to true)).value)
    assertEquals(true, t.call("vpn.direct", mapOf("data" to byteArrayOf(1, 2))).value)
    assertEquals(true, t.call("tunnel.command", mapOf("command" to "dump")).value)
    t.until { t.sent("command.output").size >= 2 }
    val out = t.sent("command.output").map { (it as Map<*, *>)["output"] as String }
    assertEquals("> dump", out[0])
    // The dump must show the latest values: mesh false, socks5 false after the second set, and
    // dataCollection true.
    assertTrue(out[1], out[1].contains("mesh=false socks5=false dataCollection=true") && out[1].endsWith("rx=2"))

    // A one-byte node list is rejected by vpn.optimize.
    assertEquals("INVALID_ARGUMENTS", t.call("vpn.optimize", mapOf("data" to byteArrayOf(1))).errorCode)
    assertEquals("INVALID_ARGUMENTS", t.call("vpn.direct", mapOf("data" to "x")).errorCode)
    // A bare string instead of a map with a command key answers false, not an error.
    assertEquals(false, t.call("tunnel.command", "dump").value)
  }
}
