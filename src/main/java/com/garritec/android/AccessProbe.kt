/*
 * Runs a native reachability probe on the active network and returns a map with the keys medium,
 * samples and error. probeNetwork reads ConnectivityManager data in order: network, capabilities,
 * transport, IPv4 address, target address and interface index. Any missing piece ends it early
 * through buildResult with an error name and empty samples.
 */
package com.garritec.android

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import java.net.Inet4Address
import java.net.NetworkInterface

class AccessProbe {
  companion object {
    /**
     * Lazy, so the library load is tried once, on the first read of value; a load failure is
     * caught and yields false instead of throwing.
     */
    val nativeLoaded = lazy { runCatching { System.loadLibrary("access_probe") }.isSuccess }

    val fallbackAddress = byteArrayOf(1, 1, 1, 1)

    // Result: [code, ttl, us, ttl, us, ...]; code 0 ok, 1 bind denied, 2 send denied, 3 intercepted
    @JvmStatic
    private external fun nativeProbe(
      networkHandle: Long,
      address: ByteArray,
      isCellular: Boolean,
      interfaceIndex: Int,
    ): IntArray?

    fun probeNetwork(context: Context): Map<String, Any?> {
      val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        ?: return buildResult(null, "no_network")
      val network = manager.activeNetwork ?: return buildResult(null, "no_network")
      val capabilities = manager.getNetworkCapabilities(network) ?: return buildResult(null, "no_network")
      // A VPN transport is rejected before the medium is chosen and is reported as bind_denied.
      if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) return buildResult(null, "bind_denied")

      // Checked in this order, so a network with both Wi-Fi and cellular transports is reported as
      // wifi.
      val medium = when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
        else -> return buildResult(null, "no_network")
      }
      val isCellular = medium == "cellular"

      val link = manager.getLinkProperties(network) ?: return buildResult(medium, "no_network")
      val hasV4 = link.linkAddresses.any { it.address is Inet4Address }
      if (!hasV4) return buildResult(medium, "no_ipv4")

      // Cellular targets the fixed fallbackAddress; other media target the first IPv4 gateway of a
      // default route.
      val address = if (isCellular) {
        fallbackAddress
      } else {
        val gateway = link.routes.asSequence()
          .filter {
            it.isDefaultRoute && if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
              it.hasGateway()
            } else {
              (it.gateway as? Inet4Address)?.isAnyLocalAddress == false
            }
          }
          .mapNotNull { it.gateway as? Inet4Address }
          .firstOrNull()
          ?: return buildResult(medium, "no_gateway")
        gateway.address
      }

      // A missing interface name, an unknown interface, or an index of zero or less all end as
      // native_error.
      val ifindex = link.interfaceName
        ?.let { NetworkInterface.getByName(it)?.index?.takeIf { idx -> idx > 0 } }
        ?: return buildResult(medium, "native_error")

      if (!nativeLoaded.value) return buildResult(medium, "native_error")
      val flat = nativeProbe(network.networkHandle, address, isCellular, ifindex)
        ?: return buildResult(medium, "native_error")
      if (flat.isEmpty()) return buildResult(medium, "native_error")
      return when (val code = flat[0]) {
        0 -> {
          // A success array must have odd length: the code, then ttl/us pairs. For example, [0, 1,
          // 850, 2, 1200] reads indices 1 and 3 and gives two samples, and [0] gives an empty
          // sample list with a null error.
          if (flat.size % 2 != 1) return buildResult(medium, "native_error")
          val samples = (1..flat.size - 2 step 2).map { mapOf("ttl" to flat[it], "us" to flat[it + 1]) }
          mapOf("medium" to medium, "samples" to samples, "error" to null)
        }
        1 -> buildResult(medium, "bind_denied")
        2 -> buildResult(medium, "send_denied")
        3 -> buildResult(medium, "intercepted")
        else -> buildResult(medium, "native_error")
      }
    }

    fun buildResult(medium: String?, error: String): Map<String, Any?> = mapOf(
      "medium" to medium,
      "samples" to emptyList<Any>(),
      "error" to error,
    )
  }
}
