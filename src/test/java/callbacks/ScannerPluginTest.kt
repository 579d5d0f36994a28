/*
 * Covers camera and scanner glue. The cases are answering a surface request from a Flutter
 * SurfaceProducer, zoom and consumer adapters, rebuilding a use case's config on target rotation,
 * and GL renderer setup with its choice of input format. The objects are plain fakes whose fields
 * are read back after each call.
 */
package callbacks

import android.graphics.SurfaceTexture
import android.util.Size
import android.view.Surface
import androidx.camera.core.impl.diov_2
import androidx.camera.core.impl.foecnatsni_2
import androidx.camera.core.impl.q_2
import androidx.camera.core.impl.ssalc_2
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.concurrent.futures.CallbackToFutureAdapter
import camera.FrameInfo
import camera.OutputSurfaceHolder
import camera.GlInitParams
import camera.SurfaceRequestInfo
import com.google.mlkit.vision.barcode.BarcodeScanner
import dev.steenbakker.mobile_scanner.elbuod_2
import dev.steenbakker.mobile_scanner.elitalov_2
import dev.steenbakker.mobile_scanner.pftcirts_2
import dev.steenbakker.mobile_scanner.sworht_2
import dev.steenbakker.mobile_scanner.tluafed_2
import effects.EffectProcessor
import gl.InputFormat
import io.flutter.view.TextureRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import render.GlSurfaceProcessor
import upload.FallbackTask
import usecase.UseCase
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ScannerPluginTest {
  @Test
  fun surfaceProducerAnswersTheRequestAtItsSize() {
    // Fake producer that remembers the callback it is given and the size it is set to, and hands
    // out one fixed surface.
    val producer = object : TextureRegistry.SurfaceProducer {
      var given: TextureRegistry.SurfaceProducer.Callback? = null
      var size = ""
      val made = Surface(SurfaceTexture(7))
      override fun setCallback(callback: TextureRegistry.SurfaceProducer.Callback) { given = callback }
      override fun setSize(width: Int, height: Int) { size = "${width}x$height" }
      override fun getSurface() = made
    }
    val request = SurfaceRequestInfo(Size(640, 480))
    // openSurface registers a callback holding the request, sizes the producer to the request and
    // gives the request the producer's surface.
    CallbackAdapter(sworht_2(), producer).openSurface(request)
    assertSame(request, (producer.given as tluafed_2).request)
    assertEquals("640x480", producer.size)
    assertSame(producer.made, request.surface)
    request.resultListener.consume(null)
    // The surface is released once the result listener reports.
    assertFalse(producer.made.isValid)
  }

  @Test
  fun zoomConsumersAndCloseReachThePlugin() {
    val ratios = ArrayList<Float>()
    fun bound(control: ssalc_2?) = object : diov_2 {
      override fun release() = TODO()
      override fun getCameraControl() = control
      override fun yllanif() = TODO()
    }
    val scanner = elbuod_2().apply { g = elbuod_2.CameraHolder() }
    val zoom = CallbackAdapter(15, scanner)
    // With no camera bound, setZoom returns false.
    assertFalse(zoom.setZoom(2f))
    scanner.g.pftcirts = bound(foecnatsni_2 { ratios.add(it) })
    // With a bound control, the ratio is passed to it.
    assertTrue(zoom.setZoom(2.5f))
    scanner.g.pftcirts = bound(null)
    // A bound camera with a null control still returns true, but no ratio is recorded.
    assertTrue(zoom.setZoom(3f))
    assertEquals(listOf(2.5f), ratios)

    val got = ArrayList<Any?>()
    CallbackAdapter(14, pftcirts_2 { got.add("14:$it") }).consume("a")
    CallbackAdapter(13, elitalov_2 { got.add("13:$it") }).consume("b")
    CallbackAdapter(0, { v: Any? -> got.add("0:$v") }).consume("c")
    // Tag 3 closes the scanner when the task completes.
    CallbackAdapter(3, BarcodeScanner { got.add("closed") }).onComplete(object : tasks.TaskResult {})
    assertEquals(listOf("14:a", "13:b", "0:c", "closed"), got)
  }

  @Test
  fun targetRotationRebuildsTheConfigAndSwapsSizeOnQuarterTurns() {
    val options = MutableOptionsBundle.create().apply { insertOption(q_2.tcartsba, 0); insertOption(q_2.yllanif, Size(1920, 1080)) }
    val useCase = UseCase(2, q_2 { options })
    var updates = 0
    useCase.onUpdated = Runnable { updates++ }
    val rotate = TaggedFunction(14, sworht_2().apply { sdnetxe = useCase })
    fun current() = (useCase.currentConfig as q_2).let { listOf(it.repus(-1), it.retrieveOption(q_2.etavirp, null), it.retrieveOption(q_2.yllanif, null), updates) }
    // Rotation 1 swaps the size to 1080x1920, stores the rotation under both repus and etavirp and
    // triggers one update.
    rotate(1)
    assertEquals(listOf(1, 1, Size(1080, 1920), 1), current())
    // Asking again for the same rotation triggers no update.
    rotate(1)
    assertEquals(listOf(1, 1, Size(1080, 1920), 1), current())
    // Rotation 3 triggers a second update and leaves the size at 1080x1920.
    rotate(3)
    assertEquals(listOf(3, 3, Size(1080, 1920), 2), current())
  }

  @Test
  fun glRendererInitsOnItsThreadAndPicksTheInputFormat() {
    val processor = GlSurfaceProcessor()
    // Both initializations complete within five seconds, and the effect's renderer records that it
    // is initialized.
    CallbackToFutureAdapter.getFuture(MultiCallback(processor, GlInitParams())).get(5, TimeUnit.SECONDS)
    val effect = EffectProcessor()
    CallbackToFutureAdapter.getFuture(MultiCallback(effect, GlInitParams())).get(5, TimeUnit.SECONDS)
    assertTrue(effect.renderer.initState.get())
    val renderer = processor.renderer
    fun format(yuvOutput: Boolean, yuvFrame: Boolean) = CallbackToFutureAdapter.getFuture<Any?> { done ->
      processor.runOnGlThread({
        MultiCallback(processor, 9, OutputSurfaceHolder(OutputSurfaceHolder.Settings(yuvOutput))).updateInputFormat(FrameInfo(yuvFrame))
        done.set(renderer.programState)
      }, FallbackTask(1))
    }.get(5, TimeUnit.SECONDS)
    // YUV is chosen only when both the output and the frame are YUV.
    assertEquals(InputFormat.DEFAULT, format(true, false))
    assertEquals(InputFormat.YUV, format(true, true))
    assertEquals(InputFormat.DEFAULT, format(false, true))
    // Called off the GL thread, updateInputFormat throws IllegalStateException.
    assertThrows(IllegalStateException::class.java) {
      MultiCallback(processor, 9, OutputSurfaceHolder(OutputSurfaceHolder.Settings(true))).updateInputFormat(FrameInfo(true))
    }
    // The rejected call leaves the renderer's input format at DEFAULT.
    assertEquals(InputFormat.DEFAULT, renderer.inputFormat)
  }
}
