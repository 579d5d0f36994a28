/*
 * Lets tests act as the Dart side: start builds and sets up MainActivity, and call sends a method
 * through the engine's binary messenger. Answer records how the call was answered. call idles the
 * main looper once after sending, so answers posted during that idle are already in the Answer
 * when it returns. Answers that arrive later need further idle calls by the test.
 */
package com.garritec.android

import android.os.Looper
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Plays the Dart side: starts MainActivity and sends calls through the Flutter stand-in. */
class Answer : MethodChannel.Result {
  /**
   * Set by each of the three result methods, so polling loops can stop on success, error or
   * notImplemented alike.
   */
  var done = false
  var value: Any? = null
  var errorCode: String? = null
  var notImplemented = false

  override fun success(result: Any?) { done = true; value = result }
  override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { done = true; this.errorCode = errorCode }
  override fun notImplemented() { done = true; notImplemented = true }
  /**
   * Used when tests print answers: notImplemented wins over an error code, which wins over the
   * value.
   */
  override fun toString() = when {
    notImplemented -> "notImplemented"
    errorCode != null -> "error $errorCode"
    else -> "$value"
  }
}

object Dart {
  fun start(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

  fun messenger(activity: MainActivity): BinaryMessenger = activity.flutterEngine.dartExecutor.binaryMessenger

  fun idle() = shadowOf(Looper.getMainLooper()).idle()

  /**
   * Sends on "method.main" unless another channel is given, then runs the main looper's queued
   * work.
   */
  fun call(activity: MainActivity, method: String, arguments: Any? = null, channel: String = "method.main"): Answer {
    val answer = Answer()
    messenger(activity).send(channel, method, arguments, answer)
    idle()
    return answer
  }
}
