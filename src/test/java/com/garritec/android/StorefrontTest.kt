/*
 * Tests the getStorefrontRegionCode call, whose answer depends on the billing client's setup
 * result and storefront country. Both are set through static fields on BillingClientImpl, which
 * reset() restores after each test. ask() sends the call, then polls for up to three seconds while
 * idling the main looper, because the answer comes from another thread. elapse() moves the main
 * looper's clock forward so delayed fallbacks fire. Each case checks that exactly one reply
 * arrives.
 */
package com.garritec.android

import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientImpl
import io.flutter.plugin.common.MethodChannel
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class StorefrontTest {
  /**
   * Records every reply in order, with errors and notImplemented as text, so a test can check both
   * the value and that only one reply came.
   */
  class Replies : MethodChannel.Result {
    val values = mutableListOf<Any?>()
    override fun success(result: Any?) { values += result }
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { values += "error $errorCode" }
    override fun notImplemented() { values += "notImplemented" }
  }

  private val activity = Dart.start().get()

  @After
  fun reset() {
    BillingClientImpl.storefrontCountry = null
    BillingClientImpl.setupResponse = BillingClient.BillingResponseCode.OK
  }

  /** Asks for the region; [beforeIdle] runs before the main looper is idled. */
  private fun ask(setup: Int?, country: String?, beforeIdle: () -> Unit = {}): Replies {
    BillingClientImpl.setupResponse = setup
    BillingClientImpl.storefrontCountry = country
    val replies = Replies()
    Dart.messenger(activity).send("method.main", "getStorefrontRegionCode", null, replies)
    beforeIdle()
    // The config answer is posted from the billing client's own thread.
    val end = System.currentTimeMillis() + 3000
    // Sleeps 20 ms per round so the billing thread can post; the loop ends on the first reply or
    // after three seconds.
    do { Thread.sleep(20); Dart.idle() } while (replies.values.isEmpty() && System.currentTimeMillis() < end)
    return replies
  }

  private fun elapse(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

  @Test
  fun storefrontCountryIsAnsweredSanitizedOnce() {
    val replies = ask(BillingClient.BillingResponseCode.OK, " de ")
    // Running past the fallback delay checks that no second, empty reply follows the real one.
    elapse(31_000)
    // Surrounding spaces are trimmed and the code is upper-cased, so " de " becomes "DE".
    assertEquals(listOf("DE"), replies.values)
  }

  @Test
  fun failuresAndTimeoutAnswerEmptyOnce() {
    assertEquals(listOf(""), ask(3, "DE").values) // failed setup
    assertEquals(listOf(""), ask(-1, "DE").values) // disconnect
    assertEquals(listOf(""), ask(BillingClient.BillingResponseCode.OK, "usa").values) // bad code
    // With a null setup response nothing is answered at first; only after fallbackDelayMs does the
    // empty string arrive.
    val silent = ask(null, "DE")
    assertEquals(emptyList<Any?>(), silent.values)
    elapse(activity.fallbackDelayMs)
    assertEquals(listOf(""), silent.values)
    // The timeout wins over a config answer that arrives after it.
    val late = ask(BillingClient.BillingResponseCode.OK, "DE") { ShadowSystemClock.advanceBy(Duration.ofMillis(activity.fallbackDelayMs)) }
    // The clock is moved past the fallback delay before the looper idles, so the timeout is due
    // first; the pause lets the late config answer arrive and be dropped.
    Thread.sleep(200)
    Dart.idle()
    assertEquals(listOf(""), late.values)
  }
}
