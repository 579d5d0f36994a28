/*
 * Tests how MainActivity fetches the install referrer from the Play Store's referrer service.
 * playStore installs the store package at a given version code, registers the service and, when
 * given a referrer, binds the fake Binder. attempts lets retry delays pass and counts the distinct
 * referrer clients, one per attempt. A non-empty referrer is cached and answered by
 * "getAttributionUrl". Then a later start makes no client.
 */
package com.garritec.android

import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Binder
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import com.android.installreferrer.api.InstallReferrerClient
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InstallReferrerTest {
  private val app = RuntimeEnvironment.getApplication()
  /**
   * The component the referrer client binds to, registered below with the bind intent filter.
   */
  private val service = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")

  /** The Play Store's referrer service: answers the asking package's referrer. */
  private class ReferrerService(val referrer: String) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
      data.enforceInterface(InstallReferrerClient.DESCRIPTOR)
      val asker = data.readTypedObject(Bundle.CREATOR)!!.getString("package_name")
      reply!!.writeNoException()
      // "PKG" is replaced by the asking package, so the answer proves the request carried the
      // app's package name.
      reply.writeTypedObject(Bundle().apply { putString("install_referrer", referrer.replace("PKG", asker!!)) }, 0)
      return true
    }
  }

  private fun playStore(versionCode: Int, referrer: String? = null) {
    val pm = shadowOf(app.packageManager)
    pm.installPackage(PackageInfo().also { it.packageName = service.packageName; it.versionCode = versionCode })
    pm.addServiceIfNotPresent(service)
    pm.addIntentFilterForService(service, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
    // Unbinding is kept from also reporting a disconnect, so only the client's own unbind is seen.
    shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false)
    if (referrer != null) shadowOf(app).setComponentNameAndServiceForBindService(service, ReferrerService(referrer))
  }

  /** Lets the retry delays pass; answers how many referrer clients the activity made. */
  private fun attempts(activity: MainActivity): Int {
    // Six 2 s idles cover 12 s of retry delays. Each retry makes a new client, so the number of
    // distinct instances is the number of attempts.
    val clients = mutableSetOf(activity.installReferrerClient)
    repeat(6) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
      clients += activity.installReferrerClient
    }
    return clients.size
  }

  @Test
  fun firstLaunchCachesTheReferrerForGetAttributionUrl() {
    playStore(80837300, "utm_source=PKG")
    val activity = Dart.start().get()
    assertEquals("utm_source=com.garritec.android", Dart.call(activity, "getAttributionUrl").value)
    // A single attempt succeeds, and its connection is unbound afterwards.
    assertEquals(1, attempts(activity))
    assertEquals(1, shadowOf(app).unboundServiceConnections.size)
    // A second start finds the referrer cached and makes no client at all.
    assertNull(Dart.start().get().installReferrerClient)
  }

  @Test
  fun absentOldOrDeniedServiceIsNotRetried() {
    // In each case there is no store package, version 80837299 just below the accepted one, or
    // bind throws SecurityException. Each gets one attempt with state 0 and an empty attribution
    // URL.
    for (setup in listOf({}, { playStore(80837299) }, { playStore(80837300); shadowOf(app).setThrowInBindService(SecurityException()) })) {
      setup()
      val activity = Dart.start().get()
      assertEquals(1, attempts(activity))
      assertEquals(0, activity.installReferrerClient!!.state)
      assertEquals("", Dart.call(activity, "getAttributionUrl").value)
    }
  }

  @Test
  fun refusedBindIsRetriedThreeTimes() {
    playStore(80837300)
    // A bind that is refused gets the first attempt plus three retries.
    shadowOf(app).declareComponentUnbindable(service)
    assertEquals(4, attempts(Dart.start().get()))
  }

  @Test
  fun emptyReferrerIsNotCached() {
    playStore(80837300, "")
    assertEquals("", Dart.call(Dart.start().get(), "getAttributionUrl").value)
    // The empty referrer was not cached, so the next start makes a client again.
    assertNotNull(Dart.start().get().installReferrerClient)
  }
}
