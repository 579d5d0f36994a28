/*
 * Drives the activity's registered connectivity callback through Robolectric's ConnectivityManager
 * shadow. It checks that a networkStatusChanged message reaches Dart on method.main only when the
 * reported status or interface changes. All networks are cleared and the Wi‑Fi network is reported
 * lost first. The baseline count is therefore taken after any start-up messages. Each callback is
 * followed by Dart.idle() before the sent list is read.
 */
package com.garritec.android

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class NetworkStatusTest {
  @Test
  fun networkChangesSendStatusOnlyWhenStatusOrTypeChanges() {
    val activity = Dart.start().get()
    val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val shadow = shadowOf(cm)
    val sent = Dart.messenger(activity).invoked.getOrPut("method.main") { mutableListOf() }
    shadow.clearAllNetworks()
    // single() also asserts that exactly one network callback is registered at this point.
    val callback = shadow.networkCallbacks.single()
    val wifi = ShadowNetwork.newInstance(7)
    callback.onLost(wifi)
    Dart.idle()
    // Taken after the loss, so later counts measure only the messages this test provokes.
    val before = sent.size
    assertEquals(mapOf("status" to false, "usedInterfaces" to "none", "unsatisfiedReason" to ""),
      Dart.call(activity, "getCurrentNetworkStatus").value)

    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadow.addNetwork(wifi, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
      ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
    shadow.setNetworkCapabilities(wifi, caps)
    callback.onAvailable(wifi)
    Dart.idle()
    assertEquals(before + 1, sent.size)
    assertEquals("networkStatusChanged", sent.last().method)
    // Connected Wi‑Fi with the internet capability but no validation reports interface wifi with
    // status still false.
    assertEquals(mapOf("status" to false, "usedInterfaces" to "wifi", "unsatisfiedReason" to ""), sent.last().arguments)

    // The same capabilities again change neither status nor interface, so the count must stay at
    // before + 1.
    callback.onCapabilitiesChanged(wifi, caps)
    Dart.idle()
    assertEquals(before + 1, sent.size)

    // Adding VALIDATED turns status true, which sends a second message.
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    callback.onCapabilitiesChanged(wifi, caps)
    Dart.idle()
    assertEquals(mapOf("status" to true, "usedInterfaces" to "wifi", "unsatisfiedReason" to ""), sent.last().arguments)

    shadow.removeNetwork(wifi)
    callback.onLost(wifi)
    Dart.idle()
    // before + 3 counts three messages: one when the network became available, one on validation
    // and one on the loss.
    assertEquals(before + 3, sent.size)
    assertEquals(mapOf("status" to false, "usedInterfaces" to "none", "unsatisfiedReason" to ""), sent.last().arguments)
  }
}
