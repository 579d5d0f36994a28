/*
 * Reads five status figures as one list through figures(). They must show their stopped answers
 * before start and after stop, and live values while the tunnel runs with socks5 enabled. After
 * tunnel.stop, deliver() hands the started service intents to the service, so the stop takes
 * effect before the figures are read again.
 */
package com.garritec.android

import android.content.Intent
import android.provider.Settings
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TunnelFiguresTest {
  /**
   * Each call waits for its answer, so the list comes back in this method order.
   */
  private fun Tun.figures() = listOf("tunnel.traffic", "mesh.status", "socks5.status", "isNetworkLock", "vpn.route.next")
    .map { call(it).value }

  @Test
  fun figuresComeFromTheRunningTunnelElseTheirStoppedAnswers() {
    val t = Tun()
    // Stopped answers, in the same order as the five methods in figures().
    val stopped = listOf(null, mapOf("state" to 0, "meshIp" to 0L, "message" to ""), "stopped", false, false)
    assertEquals(stopped, t.figures())
    assertEquals(0.0, t.call("tunnel.connectTime").value)
    assertArrayEquals(ByteArray(0), t.call("vpn.auto.selected.get").value as ByteArray)

    t.start(socks5 = true)
    val nodes = byteArrayOf(7, 8, 9, 10)
    // With autoOptimize true the node bytes are stored, and vpn.auto.selected.get later returns
    // them unchanged.
    assertEquals(true, t.call("vpn.optimize", mapOf("data" to nodes, "autoOptimize" to true)).value)
    assertEquals(listOf(mapOf("tx" to 0L, "rx" to 4L), mapOf("state" to 2, "meshIp" to 0L, "message" to ""), "v4v6", false, true),
      t.figures())
    assertTrue(t.call("tunnel.connectTime").value as Double > 0.0)
    assertArrayEquals(nodes, t.call("vpn.auto.selected.get").value as ByteArray)

    t.call("tunnel.stop")
    // Without delivery the service never sees the stop intent and the figures would stay live.
    t.deliver()
    assertEquals(stopped, t.figures())
    assertEquals(0.0, t.call("tunnel.connectTime").value)
  }

  @Test
  fun plainAnswers() {
    val t = Tun()
    assertEquals(true, t.call("closeOtherVpn").value)
    assertEquals(true, t.call("removeVpnConfig").value)
    assertEquals(true, t.call("setNetworkLock").value)
    // setNetworkLock answers true and starts the system VPN settings activity.
    assertEquals(Settings.ACTION_VPN_SETTINGS, shadowOf(t.activity).nextStartedActivity.action)
    // Names outside the known set are answered as not implemented.
    assertTrue(t.call("no.such.method").notImplemented)
  }
}
