package com.garritec.android

import android.net.NetworkCapabilities

/**
 * Runnable for [MainActivity]: kind 0 refreshes the status; any other kind re-evaluates the
 * networks and notifies Flutter when connectivity or the network type changed.
 */
class NetworkStatusTask(
    private val activity: MainActivity,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val host = activity
                host.startInstallReferrer()
            }
            else -> {
                val host = activity
                // The old values are captured before they are overwritten, for the change check at
                // the end.
                val priorOk = host.statusOk
                val priorIfaces = host.usedInterfaces
                val nets = host.connectivityManager.allNetworks
                // type is overwritten for every network that reports capabilities. It therefore
                // ends as the last such network, unless a validated Wi-Fi network stops the loop
                // early.
                var type = "none"
                var statusOk = false
                for (net in nets) {
                    val caps = host.connectivityManager.getNetworkCapabilities(net)
                    if (caps != null) {
                        type = if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            "wifi"
                        } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                            "mobile"
                        } else {
                            "other"
                        }
                        val hasInternet = caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        if (hasInternet && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                            // A validated Wi-Fi network wins; stop looking.
                            if (type == "wifi") {
                                statusOk = true
                                break
                            }
                            statusOk = true
                        }
                    }
                }
                host.statusOk = statusOk
                host.usedInterfaces = type
                // Flutter is notified only when the OK state or the type actually changed.
                if (priorOk != statusOk || priorIfaces != type) {
                    host.mainMethodChannel?.invokeMethod("networkStatusChanged", host.statusMap())
                }
            }
        }
    }
}
