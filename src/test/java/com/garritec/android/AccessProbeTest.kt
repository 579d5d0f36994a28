/*
 * Tests the "network.accessProbe" call through the Dart helper. link replaces the active network's
 * transport and link properties via Robolectric shadows before each probe. probe polls the
 * asynchronous answer, a map with "medium", "samples" and "error". One test expects a sample from
 * a loopback gateway and one covers the cellular fallback address. Two more check the error code
 * for each network or native fault.
 */
package com.garritec.android

import android.net.ConnectivityManager
import android.net.IpPrefix
import android.net.LinkAddress
import android.net.LinkProperties
import android.net.NetworkCapabilities
import android.net.RouteInfo
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class AccessProbeTest {
  /**
   * A fresh activity and ConnectivityManager are made for each test instance, so link changes
   * never leak between tests.
   */
  private val activity = Dart.start().get()
  private val cm = activity.getSystemService(ConnectivityManager::class.java)!!

  /** Gives the active network [transport] and a link on [iface] with [address] and a default route via [gateway]. */
  private fun link(transport: Int, gateway: String? = "127.0.0.1", address: String = "127.0.0.1/8", iface: String = "lo") {
    val net = cm.activeNetwork!!
    // The capabilities are replaced with ones holding only the given transport, with no other
    // capability added.
    shadowOf(cm).setNetworkCapabilities(net, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(transport) })
    val link = LinkProperties()
    link.interfaceName = iface
    link.addLinkAddress(LinkAddress(address))
    // With gateway = null no default route is added; the no_gateway and cellular cases depend on
    // that.
    if (gateway != null) link.addRoute(RouteInfo(IpPrefix("0.0.0.0/0"), InetAddress.getByName(gateway), iface))
    shadowOf(cm).setLinkProperties(net, link)
  }

  @Suppress("UNCHECKED_CAST")
  private fun probe(): Map<String, Any?> {
    val answer = Dart.call(activity, "network.accessProbe")
    // The probe answers off the main thread, so this polls for up to 10 s. It idles the main
    // looper every 20 ms so the posted answer can be delivered. On timeout value is still null and
    // the cast fails.
    val end = System.currentTimeMillis() + 10_000
    while (!answer.done && System.currentTimeMillis() < end) { Thread.sleep(20); Dart.idle() }
    return answer.value as Map<String, Any?>
  }

  /**
   * Expected shape of every failure answer: the medium, when known, an empty samples list and the
   * error code.
   */
  private fun error(medium: String?, error: String) = mapOf("medium" to medium, "samples" to emptyList<Any>(), "error" to error)

  @Test
  fun probeOfTheWifiGatewayAnswersTtlSamples() {
    link(NetworkCapabilities.TRANSPORT_WIFI)
    val answer = probe()
    assertEquals("wifi", answer["medium"])
    assertEquals(null, answer["error"])
    val sample = (answer["samples"] as List<*>).single() as Map<*, *>
    // Exactly one sample is expected, at ttl 1, with a non-negative microsecond time.
    assertEquals(1, sample["ttl"])
    assertTrue((sample["us"] as Int) >= 0)
  }

  @Test
  fun cellularProbesTheFallbackAddress() {
    // fallbackAddress is a shared mutable array, so it is saved, filled in place with loopback and
    // restored in finally for the other tests.
    val fallback = AccessProbe.fallbackAddress.copyOf()
    InetAddress.getLoopbackAddress().address.copyInto(AccessProbe.fallbackAddress)
    try {
      link(NetworkCapabilities.TRANSPORT_CELLULAR, gateway = null)
      assertEquals(1, (probe()["samples"] as List<*>).size)
    } finally {
      fallback.copyInto(AccessProbe.fallbackAddress)
    }
  }

  @Test
  fun networkFaultsAnswerTheirError() {
    // Each link call overwrites the previous one, so the faults run one after another on the same
    // activity. VPN and Bluetooth answer with a null medium.
    link(NetworkCapabilities.TRANSPORT_VPN)
    assertEquals(error(null, "bind_denied"), probe())
    link(NetworkCapabilities.TRANSPORT_BLUETOOTH)
    assertEquals(error(null, "no_network"), probe())
    // The link has only an IPv6 address, so there is no IPv4 address to probe from.
    link(NetworkCapabilities.TRANSPORT_ETHERNET, address = "::1/128")
    assertEquals(error("ethernet", "no_ipv4"), probe())
    link(NetworkCapabilities.TRANSPORT_WIFI, gateway = null)
    assertEquals(error("wifi", "no_gateway"), probe())
    // The interface name does not exist on the host, so the native probe fails.
    link(NetworkCapabilities.TRANSPORT_WIFI, iface = "nosuch0")
    assertEquals(error("wifi", "native_error"), probe())
    // With no active network info the answer is no_network even though the link properties set
    // above remain.
    shadowOf(cm).setActiveNetworkInfo(null)
    assertEquals(error(null, "no_network"), probe())
  }

  @Test
  fun nativeProbeFaultsAnswerTheirError() {
    // A UDP answer from the probed port means something on the path intercepts the probe.
    DatagramSocket(InetSocketAddress("127.0.0.1", 33434)).use { echo ->
      Thread { val p = DatagramPacket(ByteArray(64), 64); echo.receive(p); echo.send(p) }.start()
      // The echo socket is bound on port 33434 before the probe starts, so the probe's datagram is
      // answered.
      link(NetworkCapabilities.TRANSPORT_WIFI)
      assertEquals(error("wifi", "intercepted"), probe())
    }
    // The limited broadcast address is refused locally: nothing is sent.
    link(NetworkCapabilities.TRANSPORT_WIFI, gateway = "255.255.255.255")
    assertEquals(error("wifi", "send_denied"), probe())
  }
}
