/*
 * Uses a Tun built without VPN permission to check the permission dialog flow. answerDialog()
 * takes the prepare intent the activity started for a result and feeds back a result code.
 * requestVpnPermission answers null at once and reports the outcome later as vpnPermissionResult.
 * tunnel.start instead holds its answer until the dialog closes and fails with PERMISSION_DENIED
 * on cancel.
 */
package com.garritec.android

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VpnPermissionTest {
  /**
   * Fails unless the last activity started for a result is the VPN prepare intent.
   */
  private fun Tun.answerDialog(code: Int) {
    val asked = shadowOf(activity).nextStartedActivityForResult
    assertEquals("android.net.vpn.PREPARE", asked.intent.action)
    shadowOf(activity).receiveResult(asked.intent, code, null)
  }

  @Test
  fun permissionIsAskedAndReported() {
    val t = Tun(permission = false)
    assertEquals(false, t.call("isVpnPermissionGranted").value)
    val asked = t.call("requestVpnPermission")
    // The request completes immediately with null; the outcome arrives as a separate message.
    assertTrue(asked.done && asked.value == null)
    t.answerDialog(Activity.RESULT_OK)
    assertEquals(listOf(true), t.sent("vpnPermissionResult"))

    val granted = Tun()
    assertEquals(true, granted.call("isVpnPermissionGranted").value)
    granted.call("requestVpnPermission")
    // With permission already granted, true is reported without any dialog answer.
    assertEquals(listOf(true), granted.sent("vpnPermissionResult"))
  }

  @Test
  fun tunnelStartWaitsForTheDialog() {
    val t = Tun(permission = false)
    val denied = Dart.call(t.activity, "tunnel.start", mapOf("authz" to byteArrayOf(1), "vip" to "10.0.0.2"))
    t.answerDialog(Activity.RESULT_CANCELED)
    // A cancelled dialog ends the start with an error and leaves the tunnel inactive.
    assertEquals("PERMISSION_DENIED", denied.errorCode)
    assertFalse(GlimVpnService.tunnelActive)

    val started = Dart.call(t.activity, "tunnel.start", mapOf("authz" to byteArrayOf(1), "vip" to "10.0.0.2"))
    // The start stays pending until the dialog returns RESULT_OK.
    assertFalse(started.done)
    t.answerDialog(Activity.RESULT_OK)
    t.until { started.done }
    assertEquals(true, started.value)
    assertTrue(GlimVpnService.tunnelActive)
  }
}
