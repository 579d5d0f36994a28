/*
 * Plays short vibrations for impact levels and notification types through one cached system
 * Vibrator. Both entry points first call getVibrator and return silently when no vibrator is
 * found, then pick a one-shot or waveform effect from the enum. On API 26 and up the amplitudes
 * are applied through VibrationEffect; older devices get only the timings.
 */
package com.garritec.android;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

public final class Haptics {
  /**
   * Cache written by getVibrator; volatile so a value cached on one thread is visible to the
   * others.
   */
  public static volatile Vibrator vibrator;
  // Waveform timings and amplitudes for notification feedback
  public static final long[] successPattern = {0L, 16L, 60L, 16L};
  /**
   * Timings alternate off and on in milliseconds, starting with off, and amplitude 0 marks the off
   * steps. Success: wait 0, buzz 16 ms at 50, pause 60, buzz 16 at 50.
   */
  public static final int[] successAmplitudes = {0, 50, 0, 50};
  public static final long[] errorPattern = {0L, 20L, 50L, 12L, 50L, 20L};
  public static final int[] errorAmplitudes = {0, 85, 0, 70, 0, 85};
  public static final long[] warningPattern = {0L, 16L, 28L, 12L};
  public static final int[] warningAmplitudes = {0, 55, 0, 40};

  public static final void impact(Context context, HapticLevel style) {
    Vibrator vibrator = getVibrator(context);
    if (vibrator == null) {
      return;
    }
    // Pair of a duration in milliseconds and an amplitude; LIGHT gives 10 ms at 35.
    kotlin.Pair effect;
    switch (style) {
      case LIGHT:
        effect = new kotlin.Pair(10L, 35);
        break;
      case SOFT:
        effect = new kotlin.Pair(14L, 30);
        break;
      case MEDIUM:
        effect = new kotlin.Pair(16L, 55);
        break;
      case HEAVY:
        effect = new kotlin.Pair(20L, 85);
        break;
      default:
        throw new kotlin.NoWhenBranchMatchedException();
    }

    long duration = ((Number) effect.component1()).longValue();
    int amplitude = ((Number) effect.component2()).intValue();
    // VibrationEffect exists from API 26 (O), and createOneShot takes an amplitude from 1 to 255.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      vibrator.vibrate(VibrationEffect.createOneShot(duration, amplitude));
      return;
    }

    // Before API 26 only the duration is used and the amplitude is dropped.
    vibrator.vibrate(duration);
  }

  public static final void notify(Context context, NotificationType type) {
    Vibrator vibrator = getVibrator(context);
    if (vibrator == null) {
      return;
    }
    kotlin.Pair effect;
    switch (type) {
      case SUCCESS:
        effect = new kotlin.Pair(successPattern, successAmplitudes);
        break;
      case ERROR:
        effect = new kotlin.Pair(errorPattern, errorAmplitudes);
        break;
      case WARNING:
        effect = new kotlin.Pair(warningPattern, warningAmplitudes);
        break;
      default:
        throw new kotlin.NoWhenBranchMatchedException();
    }

    long[] pattern = (long[]) effect.component1();
    int[] amplitudes = (int[]) effect.component2();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Repeat index -1 plays the waveform once.
      vibrator.vibrate(VibrationEffect.createWaveform(pattern, amplitudes, -1));
      return;
    }

    // Older devices play only the on and off timings, at default strength.
    vibrator.vibrate(pattern, -1);
  }

  /**
   * Returns the cached vibrator, or looks one up through the application context: API 31 (S) and
   * up use the VibratorManager default, earlier releases the vibrator service.
   */
  public static Vibrator getVibrator(Context context) {
    Vibrator cached = Haptics.vibrator;
    if (cached != null) {
      return cached;
    }
    Context applicationContext = context.getApplicationContext();
    Vibrator found = null;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      Object systemService = applicationContext.getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
      VibratorManager manager;
      if (systemService instanceof VibratorManager) {
        manager = (VibratorManager) systemService;
      } else {
        manager = null;
      }
      if (manager != null) {
        found = manager.getDefaultVibrator();
      }
    } else {
      Object systemService = applicationContext.getSystemService(Context.VIBRATOR_SERVICE);
      if (systemService instanceof Vibrator) {
        found = (Vibrator) systemService;
      }
    }

    // Only a non-null result is cached, so a failed lookup is tried again on the next call.
    if (found != null) {
      Haptics.vibrator = found;
    }

    return found;
  }
}
