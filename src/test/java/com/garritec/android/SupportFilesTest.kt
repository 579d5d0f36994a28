/*
 * Checks the file-backed methods behind method.main through a Tun harness: the network log and its
 * companion file, the learn list, visit times, learn mode and the stored base URL bytes. A second
 * test serves HTTP on a loopback port and points the tunnel delegate's probeUrls at it. The
 * connectivity answer then depends only on whether the probe returns 204.
 */
package com.garritec.android

import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class SupportFilesTest {
  @Test
  fun logsAndSupportFiles() {
    val t = Tun()
    // The log call answers two paths: the network log first, then a second file that
    // delete.network.log also removes.
    val (network, library) = (t.call("get.network.log").value as List<*>).map { File(it as String) }
    // 1,400,000 lines of "old\n" make 5,600,000 bytes. After one append the file must hold 2.6 to
    // 2.7 million bytes, so appending to an oversized log trims it.
    network.writeText("old\n".repeat(1_400_000))
    assertEquals(true, t.call("add.network.log", mapOf("logContent" to "hello")).value)
    assertTrue(network.length() in 2_600_000L..2_700_000L)
    // The appended line must have a non-space token, a number in parentheses, " | ", any text,
    // then "|Client| " and the content.
    assertTrue(Regex("\\S+\\(\\d+\\) \\| .*\\|Client\\| hello\n").matches(network.readLines().last() + "\n"))
    library.writeText("x")
    assertEquals(true, t.call("delete.network.log").value)
    assertFalse(network.exists() || library.exists())

    assertEquals(true, t.call("setAppsLearnList", mapOf("appsLearnList" to listOf("a.b", "c.d"))).value)
    assertEquals(listOf("a.b", "c.d"), t.call("getAppsLearnList").value)
    // Lines without "=" or with a non-numeric value are skipped, and the trailing \r is tolerated,
    // leaving two entries.
    File(t.dir, "support/apps_visit_time.txt").writeText("a.b=5\nbroken\nc.d=x\ne.f=7\r\n")
    assertEquals(mapOf("a.b" to 5L, "e.f" to 7L), t.call("getAppsVisitTimes").value)
    assertEquals(true, t.call("clearAppsVisitTimes").value)
    assertEquals(emptyMap<String, Long>(), t.call("getAppsVisitTimes").value)
    // Before any set, learn mode reads as an empty string.
    assertEquals("", t.call("getAppLearnMode").value)
    assertEquals(true, t.call("setAppLearnMode", mapOf("appLearnMode" to "learn")).value)
    assertEquals("learn", t.call("getAppLearnMode").value)
    // A missing argument is written as the text "null".
    assertEquals(true, t.call("setAppLearnMode").value)
    assertEquals("null", t.call("getAppLearnMode").value)
    // Before any set, the getter answers a fixed one-byte default.
    assertArrayEquals(byteArrayOf(0x90.toByte()), t.call("vpn.baseUrl.get").value as ByteArray)
    assertEquals(true, t.call("vpn.baseUrl.set", mapOf("data" to byteArrayOf(1, 2))).value)
    assertArrayEquals(byteArrayOf(1, 2), t.call("vpn.baseUrl.get").value as ByteArray)
  }

  @Test
  fun connectivityComesFromTheProbeUrls() {
    // Port 0 lets the system pick a free port, read back from server.address.
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    // Only /ok/generate_204 gets 204; every other path gets 200, and -1 means no body is sent.
    server.createContext("/") { x -> x.sendResponseHeaders(if (x.requestURI.path == "/ok/generate_204") 204 else 200, -1); x.close() }
    server.start()
    try {
      val t = Tun()
      val base = "http://127.0.0.1:${server.address.port}"
      t.activity.tunDelegate!!.probeUrls = listOf("$base/ok/generate_204")
      val up = t.call("test.current.connectivity").value as Map<*, *>
      assertEquals(true, up["networkAvailable"])
      assertEquals(true, up["connected"])
      assertTrue(up["latencyMs"] as Double >= 0.0)
      // With only a 200-returning probe, the fromNetworkExtension variant reports both flags false
      // and a latency of 0.0.
      t.activity.tunDelegate!!.probeUrls = listOf("$base/bad/generate_204")
      assertEquals(mapOf("networkAvailable" to false, "connected" to false, "latencyMs" to 0.0),
        t.call("test.current.connectivity.fromNetworkExtension").value)
    } finally {
      server.stop(0)
    }
  }
}
