/*
 * Passes platform network callbacks on to one of two owners, chosen by flag. In service mode every
 * event is handled in place: availability only posts an empty message to the service handler,
 * while capability changes and losses update the service's networkTransports map before calling
 * updateRouting. In any other mode every event schedules a NetworkStatusTask on the activity's UI
 * thread.
 */
package com.garritec.android

import android.content.ContextWrapper
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

// flag 0: context is a GlimVpnService; otherwise it is a MainActivity
class NetworkWatcher(val context: ContextWrapper, val flag: Int) : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            // Each branch casts context by flag alone, so a flag that does not match the real
            // context type throws ClassCastException inside the callback.
            if (flag == 0) {
                super.onAvailable(network)
                (context as GlimVpnService).handler?.sendEmptyMessage(1)
            } else {
                super.onAvailable(network)
                (context as MainActivity).runOnUiThread(NetworkStatusTask(context, 1))
            }
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            if (flag == 0) {
                super.onCapabilitiesChanged(network, networkCapabilities)
                val service = context as GlimVpnService
                // Each capability change replaces the entry for the same Network, so the map keeps
                // one transport name per live network.
                service.networkTransports[network] = GlimVpnService.transportName(networkCapabilities)
                service.updateRouting()
            } else {
                super.onCapabilitiesChanged(network, networkCapabilities)
                (context as MainActivity).runOnUiThread(NetworkStatusTask(context, 1))
            }
        }

        override fun onLost(network: Network) {
            if (flag == 0) {
                super.onLost(network)
                val service = context as GlimVpnService
                // Removing an unknown network does nothing, but updateRouting still runs.
                service.networkTransports.remove(network)
                service.updateRouting()
            } else {
                super.onLost(network)
                (context as MainActivity).runOnUiThread(NetworkStatusTask(context, 1))
            }
        }

    }
