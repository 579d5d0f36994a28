package com.garritec.android

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The README's start command: starts MainActivity and prints the answers to a few method.main calls. */
@RunWith(RobolectricTestRunner::class)
class AppStart {
  @Test
  fun start() {
    val activity = Dart.start().get()
    for (method in listOf("initial", "isTablet", "isTv", "userAgent", "getClientVersion", "getCurrentNetworkStatus", "tunnel.status")) {
      println("method.main $method -> ${Dart.call(activity, method)}")
    }
    Dart.messenger(activity).invoked.forEach { (channel, calls) ->
      calls.forEach { println("Android -> $channel ${it.method} ${it.arguments}") }
    }
  }
}
