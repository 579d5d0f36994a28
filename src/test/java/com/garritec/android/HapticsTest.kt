/*
 * Tests the "vibration.*" calls against the shadow of the default vibrator. A known type answers
 * true and plays its one-shot time or pattern. An unknown type, or haptic feedback turned off in
 * system settings, answers false and does not vibrate.
 */
package com.garritec.android

import android.os.VibratorManager
import android.provider.Settings
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HapticsTest {
  private val activity = Dart.start().get()
  private val vibrator = shadowOf(activity.getSystemService(VibratorManager::class.java)!!.defaultVibrator)

  @Test
  fun vibrationPlaysTheTypesPattern() {
    assertEquals(true, Dart.call(activity, "vibration.impactHeavy").value)
    // impactHeavy plays a single 20 ms vibration, while notificationError plays
    // Haptics.errorPattern.
    assertEquals(20L, vibrator.milliseconds)
    assertEquals(true, Dart.call(activity, "vibration.notificationError").value)
    assertArrayEquals(Haptics.errorPattern, vibrator.pattern)
  }

  @Test
  fun unknownTypeOrHapticsOffAnswerFalseWithoutVibrating() {
    assertEquals(false, Dart.call(activity, "vibration.thud").value)
    // Turning haptic feedback off makes even a known type answer false.
    Settings.System.putInt(activity.contentResolver, Settings.System.HAPTIC_FEEDBACK_ENABLED, 0)
    assertEquals(false, Dart.call(activity, "vibration.impactHeavy").value)
    assertFalse(vibrator.isVibrating)
  }
}
