/*
 * Wraps the service's binder in ITunnelServiceProxy and compares its answers with calls on the
 * same object cast to ITunnelService. Each method must therefore reach the same implementation on
 * both paths. The second half sends callbacks through VpnServiceCallbackProxy into the activity's
 * serviceCallback binder and checks which messages reach method.main.
 */
package com.garritec.android

import android.content.Intent
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TunnelBinderTest {
  @Test
  fun proxyAndBinderAgreeOnEveryCode() {
    val t = Tun()
    // Robolectric's onBind returns the service's own binder object, so the cast to ITunnelService
    // below holds.
    val binder = t.service.get().onBind(Intent())!!
    val proxy = ITunnelServiceProxy().also { it.binder = binder }
    val local = binder as ITunnelService
    assertEquals(false, proxy.isRunning())
    // Before the tunnel starts, setFlag answers -1; after start the same call answers 0.
    assertEquals(-1, proxy.setFlag(true))
    assertEquals(true, proxy.startTunnel("10.0.0.2", false, byteArrayOf(5)))
    proxy.registerCallback(VpnServiceCallbackProxy().also { it.binder = t.activity.tunDelegate!!.serviceCallback })
    assertEquals(true, proxy.isRunning())
    assertEquals(local.isReady(), proxy.isReady())
    assertEquals(1, proxy.setRules(byteArrayOf(1)))
    assertEquals(2, proxy.validateRules(ByteArray(0)))
    assertEquals(0, proxy.setFlag(true))
    assertEquals(3, proxy.setPolicy(true))
    assertEquals(3, proxy.getState())
    assertEquals(true, proxy.setAllowed(byteArrayOf(1, 2, 3), true))
    assertEquals(true, proxy.checkRules(byteArrayOf(4)))
    assertEquals(true, proxy.checkSubscription())
    assertArrayEquals(byteArrayOf(1, 2, 3), proxy.getRules())
    assertArrayEquals(longArrayOf(0, 4), proxy.getTotals())
    assertArrayEquals(longArrayOf(2, 0), proxy.getStats())
    // Uptime is compared in whole seconds because the two reads happen at different moments.
    assertEquals(local.getUptime() / 1000, proxy.getUptime() / 1000)
    proxy.setAutoConnect(true)
    proxy.sendCommand("q")
    // Command output arrives from another thread; the first message echoes the command after "> ".
    t.until { t.sent("command.output").size >= 2 }
    assertEquals(mapOf("output" to "> q"), t.sent("command.output")[0])

    val callback = VpnServiceCallbackProxy().also { it.binder = t.activity.tunDelegate!!.serviceCallback }
    // After these three callbacks, trace.success, app.visited and tunnel.denied must each hold
    // exactly one message.
    callback.onStopped()
    callback.onError("x")
    callback.onDataChanged(false)
    assertEquals(listOf(null), t.sent("trace.success"))
    assertEquals(listOf(null), t.sent("app.visited"))
    assertEquals(listOf(mapOf("stopped" to false)), t.sent("tunnel.denied"))
  }
}
