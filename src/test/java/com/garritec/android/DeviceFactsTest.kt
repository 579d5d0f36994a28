/*
 * Tests the device facts answered on "method.main": network and time-zone country, user agent, TV
 * and tablet flags, versions, support path and app settings launch. It also checks the network
 * permission and validation check, whose answer is -1, 0 or 1. Last, it checks that a
 * MultiCallback whose activity was destroyed answers ACTIVITY_DESTROYED to each call.
 */
package com.garritec.android

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import callbacks.MultiCallback
import io.flutter.plugin.common.MethodCall
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class DeviceFactsTest {
  @Test
  fun deviceFactsAnswerOnMethodMain() {
    val zone = TimeZone.getDefault()
    // The default zone is forced to Paris so getTimezoneCountryCode has a known answer, and it is
    // restored in finally.
    TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"))
    try {
      val activity = Dart.start().get()
      // " de " has spaces and lower case; getMcc answering "DE" shows it is trimmed and
      // upper-cased.
      shadowOf(activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setNetworkCountryIso(" de ")
      fun call(method: String) = Dart.call(activity, method).value
      assertEquals("DE", call("getMcc"))
      assertEquals("FR", call("getTimezoneCountryCode"))
      assertEquals("AndroidApk ${Build.VERSION.RELEASE}; ${Build.MODEL}/${Build.DISPLAY}; Glim/1.0", call("userAgent"))
      assertEquals(false, call("isTablet"))
      assertEquals(false, call("isTv"))
      assertEquals("1.0", call("getClientVersion"))
      assertEquals("1", call("getClientBuildNumber"))
      assertEquals(activity.dataDir.path + "/support", call("initial"))
      // The call answers true and starts the app's details settings screen, checked through the
      // next started activity.
      assertEquals(true, call("openAppSettings"))
      val settings = shadowOf(activity).nextStartedActivity
      assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
      assertEquals("package:com.garritec.android", settings.dataString)
      // With the leanback feature set, isTv turns true and the user agent's first word becomes
      // "AndroidTVApk".
      shadowOf(activity.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
      assertEquals(true, call("isTv"))
      assertEquals("AndroidTVApk", (call("userAgent") as String).substringBefore(' '))
    } finally {
      TimeZone.setDefault(zone)
    }
  }

  @Test
  fun networkPermissionAndValidation() {
    val activity = Dart.start().get()
    // Without the network-state permission the check answers -1 before looking at any network.
    shadowOf(activity.application).denyPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
    assertEquals(-1, Dart.call(activity, "checkNetworkPermission").value)
    shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
    val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    // Internet capability without validation answers 0, adding VALIDATED answers 1, and no active
    // network answers 0 again.
    assertEquals(0, Dart.call(activity, "checkNetworkPermission").value)
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    assertEquals(1, Dart.call(activity, "checkNetworkPermission").value)
    shadowOf(cm).setActiveNetworkInfo(null)
    assertEquals(0, Dart.call(activity, "checkNetworkPermission").value)
  }

  @Test
  fun destroyedActivityAnswersActivityDestroyed() {
    val controller = Dart.start()
    val activity = controller.get()
    // The handler is built directly, so calls can be made on it after its activity is destroyed.
    val handler = MultiCallback(activity, 5, activity.dataDir.path + "/support")
    controller.pause().stop().destroy()
    for (method in listOf("getMcc", "initial", "getStorefrontRegionCode", "vibration.selection", "tunnel.status")) {
      val answer = Answer()
      handler.onMethodCall(MethodCall(method, null), answer)
      // The method name is the assertion message, so a failure names the call that broke.
      assertEquals(method, "ACTIVITY_DESTROYED", answer.errorCode)
    }
  }
}
