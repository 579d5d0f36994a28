/*
 * Checks that PlatformCalls and SessionConfigurations build framework camera, window, widget and
 * text objects that carry the arguments they were given. Robolectric runs with native graphics
 * mode for the Paint-based glyph step at the end. Each block builds its inputs, calls one or two
 * helpers and compares the framework object's getters with those inputs.
 */
package androidx.camera.camera2.adapter

import android.graphics.ImageFormat
import android.graphics.Paint
import android.hardware.camera2.CameraExtensionCharacteristics
import android.hardware.camera2.CameraExtensionSession
import android.hardware.camera2.params.SessionConfiguration
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.util.SizeF
import android.view.RoundedCorner
import android.view.WindowInsets
import android.widget.RemoteViews
import androidx.camera.camera2.pipe.core.elitalov_2
import com.garritec.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraPlatformTest {
  @Test
  fun platformObjectsCarryTheCallersArguments() {
    // A single 640x480 multi-resolution stream is enough for the input configuration to report
    // that stream's size and to mark itself multi-resolution.
    val stream = PlatformCalls.multiResolutionStreamInfo("2", 640, 480)
    assertEquals(listOf("2", 640, 480), listOf(stream.physicalCameraId, stream.width, stream.height))
    val input = PlatformCalls.inputConfiguration(ImageFormat.YUV_420_888, arrayListOf(stream))
    assertEquals(listOf(ImageFormat.YUV_420_888, 640, 480, true), listOf(input.format, input.width, input.height, input.isMultiResolution))

    val output = SessionConfigurations.outputConfiguration(ImageFormat.JPEG, Size(1920, 1080))
    // The session keeps the type passed in, and its only output is the same instance that was
    // passed, not a copy.
    val session = SessionConfigurations.sessionConfiguration(SessionConfiguration.SESSION_HIGH_SPEED, listOf(output))
    assertEquals(SessionConfiguration.SESSION_HIGH_SPEED, session.sessionType)
    assertSame(output, session.outputConfigurations.single())

    // The value built from the main-looper handler is passed as the executor, and the extension
    // configuration must hand back that same object and the same callback.
    val executor = elitalov_2(Handler(Looper.getMainLooper()))
    val callback = object : CameraExtensionSession.StateCallback() {
      override fun onConfigured(session: CameraExtensionSession) {}
      override fun onConfigureFailed(session: CameraExtensionSession) {}
    }
    val extension = PlatformCalls.extensionSessionConfiguration(CameraExtensionCharacteristics.EXTENSION_NIGHT, arrayListOf(output), executor, callback)
    assertEquals(CameraExtensionCharacteristics.EXTENSION_NIGHT, extension.extension)
    assertSame(executor, extension.executor)
    assertSame(callback, extension.stateCallback)

    // The two corners differ in radius and center, so an equality check fails if a helper returns
    // the corner for the wrong position.
    val left = RoundedCorner(RoundedCorner.POSITION_TOP_LEFT, 12, 12, 12)
    val right = RoundedCorner(RoundedCorner.POSITION_TOP_RIGHT, 30, 370, 30)
    val insets = WindowInsets.Builder().setRoundedCorner(RoundedCorner.POSITION_TOP_LEFT, left)
      .setRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT, right).build()
    assertEquals(left, PlatformCalls.topLeftCorner(insets))
    assertEquals(right, PlatformCalls.topRightCorner(insets))

    val pkg = RuntimeEnvironment.getApplication().packageName
    val small = RemoteViews(pkg, R.layout.glim_widget_small)
    val large = RemoteViews(pkg, R.layout.glim_widget_large)
    // The size map keeps insertion order, and the combined RemoteViews is only checked for taking
    // the package of the views in it.
    val views = PlatformCalls.remoteViews(linkedMapOf(SizeF(100f, 50f) to small, SizeF(300f, 200f) to large))
    assertEquals(pkg, views.`package`)

    // The glyph run from shapeSpace, shaped with a default Paint, must hold exactly one glyph with
    // a non-negative id.
    val glyphs = PlatformCalls.shapeSpace(Paint())
    assertEquals(1, glyphs.glyphCount())
    val font = PlatformCalls.firstGlyphFont(glyphs)
    // Rebuilding the first glyph's font through fontBuilder must keep its style.
    assertEquals(font.style, PlatformCalls.fontBuilder(font).build().style)
    assertTrue(glyphs.getGlyphId(0) >= 0)
  }
}
