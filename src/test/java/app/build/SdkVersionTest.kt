/*
 * Checks that SdkVersion.sdkInt equals Build.VERSION.SDK_INT for the SDK Robolectric runs.
 */
package app.build

import android.os.Build
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SdkVersionTest {
  @Test
  fun sdkIntIsTheRunningSdk() {
    assertEquals(Build.VERSION.SDK_INT, SdkVersion.sdkInt)
  }
}
