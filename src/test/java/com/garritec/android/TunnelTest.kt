/*
 * Defines Tun, the harness the tunnel tests share, and tests start and stop, the reaction to
 * network changes and session timeouts, and event delivery. Tun resets GlimVpnService's static
 * state and makes bindService return the service's own binder, then starts MainActivity. call()
 * and sent() poll with until(), idling the main looper, because answers come from other threads.
 * Robolectric does not run onStartCommand here, so deliver() must follow any call that starts the
 * service, such as tunnel.stop.
 */
package com.garritec.android

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowVpnService
import java.io.File

/** Binds GlimVpnService's own binder for the app, starts MainActivity and waits for answers sent from other threads. */
class Tun(permission: Boolean = true) {
  /**
   * Created but not started: onStartCommand runs only when deliver() passes it an intent.
   */
  val service = Robolectric.buildService(GlimVpnService::class.java).create()
  val activity: MainActivity
  val dir get() = activity.dataDir.path

  init {
    // Static state outlives a single test in the same JVM, so each harness clears it before the
    // activity starts.
    GlimVpnService.tunnelActive = false
    TunnelLogger.cachedRules = null
    // A null prepare result means VPN permission is already granted; an intent makes the app ask
    // through the permission dialog first.
    ShadowVpnService.setPrepareResult(if (permission) null else Intent("android.net.vpn.PREPARE"))
    val app = RuntimeEnvironment.getApplication()
    // Any bindService for GlimVpnService then connects to this same service instance's binder.
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, GlimVpnService::class.java),
      service.get().onBind(Intent(app, GlimVpnService::class.java)))
    activity = Dart.start().get()
  }

  /**
   * Polls for up to five seconds, sleeping 5 ms and idling between checks. On timeout it returns
   * silently and leaves the next assertion to fail.
   */
  fun until(what: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!what() && System.currentTimeMillis() < end) { Thread.sleep(5); Dart.idle() }
  }

  /**
   * Waits until the answer is done, so callers can read its value at once.
   */
  fun call(method: String, args: Any? = null): Answer = Dart.call(activity, method, args).also { a -> until { a.done } }

  /**
   * Mesh is always enabled; the vip given here is what the start writes to support/vip.txt.
   */
  fun start(socks5: Boolean = false) = call("tunnel.start",
    mapOf("authz" to byteArrayOf(1, 2, 3), "vip" to "10.0.0.2/32", "meshEnabled" to true, "socks5Enabled" to socks5))

  /** What Android sent back on method.main under [method], waiting for it to arrive. */
  fun sent(method: String): List<Any?> {
    val all = Dart.messenger(activity).invoked.getOrPut("method.main") { mutableListOf() }
    // Waits only for the first matching message; callers needing more wrap this in until().
    until { all.any { it.method == method } }
    return all.filter { it.method == method }.map { it.arguments }
  }

  /** Hands the intents the app started to the service, as Android would. */
  fun deliver() {
    // Pops started-service intents until none remain and runs onStartCommand for each with flags 0
    // and start id 1.
    while (true) service.withIntent(shadowOf(activity).nextStartedService ?: return).startCommand(0, 1)
  }
}

@RunWith(RobolectricTestRunner::class)
class TunnelTest {
  @Test
  fun startRunsTheTunnelAndStopEndsIt() {
    val t = Tun()
    assertEquals(false, t.call("tunnel.status").value)
    assertEquals(true, t.start().value)
    // In one process the app holds the service's own binder object, not a proxy.
    assertTrue(t.activity.tunDelegate!!.vpnService is ServiceHolder)
    assertEquals("10.0.0.2/32", File(t.dir, "support/vip.txt").readText())
    // Starting the tunnel starts GlimVpnService explicitly, by component.
    assertEquals(GlimVpnService::class.java.name, shadowOf(t.activity).nextStartedService.component!!.className)
    assertTrue(GlimVpnService.tunnelActive)
    assertEquals(true, t.call("tunnel.status").value)
    assertEquals(listOf(null), t.sent("auto.changed"))

    assertEquals(true, t.call("tunnel.stop").value)
    t.deliver()
    assertFalse(GlimVpnService.tunnelActive)
    // After delivery the service has dropped its tunnel and left tunnel.txt empty.
    assertEquals(null, t.service.get().tunnel)
    assertEquals(0L, File(t.dir, "support/tunnel.txt").length())
    assertEquals(false, t.call("tunnel.status").value)
    assertEquals(listOf(null), t.sent("trace.success"))
  }

  @Test
  fun serviceFollowsNetworksStopsTimedOutSessionsAndRedactsItsLog() {
    val t = Tun()
    t.start()
    val cm = t.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Exactly one NetworkWatcher among the callbacks must have flag 0; single fails on none or
    // several.
    val watcher = shadowOf(cm).networkCallbacks.filterIsInstance<NetworkWatcher>().single { it.flag == 0 }
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
    // A cellular-only capability change must make the tunnel's state output report
    // session=cellular.
    watcher.onCapabilitiesChanged(ShadowNetwork.newInstance(9), caps)
    t.call("tunnel.command", mapOf("command" to "state"))
    t.until { t.sent("command.output").size >= 2 }
    assertTrue(t.sent("command.output").toString(), t.sent("command.output").any { "session=cellular" in "$it" })

    // Read before the timeout so the end of the test can check the id survives the stop.
    val session = GlimVpnService.sessionId
    // A timeout notice stops the tunnel and its text is logged with secrets masked.
    t.service.get().tunnel!!.notifyTarget.onNotify("timeout token=abcdef123456 id:5551234567 port:443 Bearer qwertyuiop")
    t.until { !GlimVpnService.tunnelActive }
    assertFalse(GlimVpnService.tunnelActive)
    assertEquals(false, t.call("tunnel.status").value)
    val log = File(t.dir, "support/network.log").readText()
    // abcdef123456 has 12 characters, so 8 are starred; qwertyuiop has 10, so 6 are; the 10-digit
    // id becomes 10 stars; port:443 is kept.
    assertTrue(log, log.contains("session ended: timeout token=ab********56 id:********** port:443 Bearer qw******op"))
    assertEquals(session, GlimVpnService.sessionId)
  }

  @Test
  fun eventsReachDart() {
    val t = Tun()
    // The first event on event.main is a timestamp shaped like 2000-01-01 00:00:00.
    val ticks = Dart.messenger(t.activity).listen("event.main", null)
    t.until { ticks.isNotEmpty() }
    assertTrue(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d").matches(ticks.first() as String))
    t.start()
    // Revocation reports tunnel.denied with stopped true and clears tunnelActive.
    t.service.get().onRevoke()
    assertEquals(listOf(mapOf("stopped" to true)), t.sent("tunnel.denied"))
    assertFalse(GlimVpnService.tunnelActive)
  }
}
