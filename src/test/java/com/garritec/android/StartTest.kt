/*
 * Checks what a phone-sized launch sets up: portrait orientation, a support directory under the
 * data dir, handlers on the three channels and one connectivity callback. That callback must be
 * gone once the activity is paused, stopped and destroyed. A second case with the xlarge qualifier
 * expects the orientation left unspecified.
 */
package com.garritec.android

import android.content.pm.ActivityInfo
import android.content.Context
import android.net.ConnectivityManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StartTest {
  @Test
  fun phoneStartRegistersChannelsAndNetworkCallback() {
    val controller = Dart.start()
    val activity = controller.get()
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
    val support = File(activity.dataDir, "support")
    assertTrue(support.isDirectory)
    for (channel in listOf("method.main", "event.main", "glim/home_widget")) {
      assertTrue(channel, Dart.messenger(activity).hasHandler(channel))
    }
    // The initial call answers with the support directory's path.
    assertEquals(support.path, Dart.call(activity, "initial").value)
    // Unknown methods are answered as not implemented rather than with an error.
    assertTrue(Dart.call(activity, "noSuchMethod").notImplemented)
    val connectivity = shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
    assertEquals(1, connectivity.networkCallbacks.size)
    // Tearing down in lifecycle order must unregister the callback, leaving none.
    controller.pause().stop().destroy()
    assertEquals(0, connectivity.networkCallbacks.size)
  }

  @Test
  @Config(qualifiers = "xlarge")
  fun tabletKeepsOrientationUnspecified() {
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, Dart.start().get().requestedOrientation)
  }
}
