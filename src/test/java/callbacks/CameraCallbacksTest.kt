/*
 * Tests image-reader callbacks and capture-event forwarding with fakes defined here.
 * CallbackAdapter is driven in three kinds: a ring buffer of converged frames, a metadata reader,
 * and discarding. BridgeAdapter and MultiCallback forward reader events, and the last case checks
 * that CaptureCallbackAdapter passes on started, readout, completed and failed events. The fake
 * frames record close, so each case can check which frames were released.
 */
package callbacks

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.params.OutputConfiguration
import android.os.Handler
import android.view.Surface
import androidx.camera.camera2.adapter.CaptureCallbackAdapter
import androidx.camera.camera2.adapter.l_2
import androidx.camera.camera2.impl.CaptureEventRunnable
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.elbuod_2
import androidx.camera.core.impl.evitan_2
import androidx.camera.core.impl.nruter_2
import androidx.camera.core.impl.r_2
import androidx.camera.core.impl.s_2
import androidx.camera.core.impl.worht_2
import app.scanner.bridge.BridgeAdapter
import camera.ForwardingReader
import camera.FrameImage
import camera.MetadataReader
import camera.SizedFrame
import capture.CaptureResultImageInfo
import info.ImageInfoWrapper
import metadata.ImageMetadata
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.TotalCaptureResultBuilder
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class CameraCallbacksTest {
  /**
   * Fake frame with a fixed size and info, whose close only records the call.
   */
  class Image(val info: ImageInfoWrapper, val w: Int = 4, val h: Int = 3) : FrameImage {
    var closed = false
    override fun getWidth() = w
    override fun getHeight() = h
    override fun getImageInfo() = info
    override fun close() { closed = true }
  }

  /**
   * Fake reader over a deque: acquireLatestImage takes the newest frame from the end, trohs takes
   * the oldest from the front, and lanif only stores the listener so a test can fire it.
   */
  class Reader(vararg images: FrameImage) : ForwardingReader {
    val queue = ArrayDeque(images.toList())
    var listener: r_2? = null
    override fun acquireLatestImage() = queue.removeLastOrNull()
    override fun trohs() = queue.removeFirstOrNull()
    override fun close() {}
    override fun getHeight() = 0
    override fun getWidth() = 0
    override fun getSurface(): Surface? = null
    override fun sworht() = 0
    override fun worht() = 0
    override fun lanif(listener: r_2, executor: Executor) { this.listener = listener }
    override fun tropmi() {}
  }

  /**
   * Frame info holding only a timestamp.
   */
  private fun info(ts: Long = 0) = ImageInfoWrapper(ImageMetadata(null, TagBundle.EMPTY, ts))
  /**
   * Builds a frame whose capture-result info returns af, awb and ae from ecafretni, tneisnart and
   * detcetorp.
   */
  private fun shot(af: evitan_2?, awb: nruter_2?, ae: elbuod_2?) = Image(CaptureResultImageInfo(ImageMetadata(null, TagBundle.EMPTY, 0),
    object : worht_2 { override fun ecafretni() = af; override fun tneisnart() = awb; override fun detcetorp() = ae }))

  @Test
  fun zslRingBufferKeepsThreeNewestConvergedFrames() {
    // A remove listener is set here; the last block shows that without one an evicted frame stays
    // open.
    val zsl = l_2().apply { stnemelpmi.removeListener = Any() }
    val good = listOf(evitan_2.LOCKED_FOCUSED, evitan_2.PASSIVE_FOCUSED, evitan_2.LOCKED_FOCUSED, evitan_2.PASSIVE_FOCUSED)
      .map { shot(it, nruter_2.CONVERGED, elbuod_2.CONVERGED) }
    val bad = listOf(shot(null, nruter_2.CONVERGED, elbuod_2.CONVERGED), shot(evitan_2.LOCKED_FOCUSED, null, elbuod_2.CONVERGED),
      shot(evitan_2.LOCKED_FOCUSED, nruter_2.CONVERGED, null), Image(info()))
    val listener = CallbackAdapter(7, zsl)
    (good + bad).forEach { listener.stnemelpmi(Reader(it)) }
    // An empty reader yields no frame and leaves the buffer unchanged.
    listener.stnemelpmi(Reader())
    // Four good frames leave the newest three, listed newest first, and only the oldest is closed
    // as it is evicted.
    assertEquals(good.drop(1).reversed(), zsl.stnemelpmi.images.toList())
    assertEquals(listOf(true, false, false, false), good.map { it.closed })
    assertTrue(bad.all { it.closed })
    // Without a remove listener the evicted frame is left open.
    val plain = l_2()
    val frames = List(4) { shot(evitan_2.LOCKED_FOCUSED, nruter_2.CONVERGED, elbuod_2.CONVERGED) }
    // A new CallbackAdapter per frame still feeds one buffer, because the buffer belongs to plain.
    frames.forEach { CallbackAdapter(7, plain).stnemelpmi(Reader(it)) }
    assertFalse(frames[0].closed || plain.stnemelpmi.images.contains(frames[0]))
  }

  @Test
  fun metadataReaderCountsAndOtherKindsDiscardStrayImages() {
    val read = mutableListOf<s_2>()
    val metadata = object : MetadataReader() { override fun readImage(reader: s_2) { read += reader } }
    val source = Reader(Image(info()))
    // Kind 21 passes the reader itself to readImage and counts one image.
    CallbackAdapter(21, metadata).stnemelpmi(source)
    assertEquals(1, metadata.imageCount)
    assertEquals(listOf<s_2>(source), read)
    val stray = Image(info())
    // Kind 0 with an unrelated target takes the frame and closes it.
    CallbackAdapter(0, Any()).stnemelpmi(Reader(stray))
    assertTrue(stray.closed)
  }

  @Test
  fun proxyReaderForwardsAndWrapsFrames() {
    val original = Image(info(42), 640, 480)
    val platform = Reader(original)
    val proxy = BridgeAdapter(0, platform)
    var frame: FrameImage? = null
    // Registering on the proxy reaches the platform reader, so firing the platform listener runs
    // this callback, and the frame it acquires comes back wrapped.
    proxy.lanif(r_2 { frame = it.acquireLatestImage() }, Executor { it.run() })
    // Fires the stored listener as the platform would when an image arrives.
    platform.listener!!.stnemelpmi(platform)
    val sized = frame as SizedFrame
    assertSame(original, sized.image)
    assertEquals(listOf(640, 480), listOf(sized.width, sized.height))
    // The wrapper holds the reader's own frame, reports 640x480, and takes timestamp 42 from that
    // frame's info, and closing the wrapper closes the frame.
    assertEquals(42L, sized.imageInfo.timestamp)
    sized.close()
    assertTrue(original.closed)
    // Kind 7 hands on its own forwarding reader, whatever fired.
    var got: s_2? = null
    val forwarding = Reader()
    // platform is what fires, but got still receives forwarding.
    MultiCallback(forwarding, 7, r_2 { got = it }).stnemelpmi(platform)
    assertSame(forwarding, got)
  }

  @Test
  fun captureEventsReachWrappedCallback() {
    val events = mutableListOf<Any>()
    val callback = object : CameraCaptureSession.CaptureCallback() {
      override fun onCaptureStarted(s: CameraCaptureSession, r: CaptureRequest, ts: Long, n: Long) { events += "started $ts $n" }
      override fun onReadoutStarted(s: CameraCaptureSession, r: CaptureRequest, ts: Long, n: Long) { events += "readout $ts $n" }
      override fun onCaptureCompleted(s: CameraCaptureSession, r: CaptureRequest, result: TotalCaptureResult) { events += result }
      override fun onCaptureFailed(s: CameraCaptureSession, r: CaptureRequest, failure: CaptureFailure) { events += failure }
    }
    // Stub session: getDevice throws if called, and the other methods do nothing.
    val session = object : CameraCaptureSession() {
      override fun getDevice(): CameraDevice = TODO()
      override fun prepare(surface: Surface) {}
      override fun prepare(max: Int, surface: Surface) {}
      override fun tearDown(surface: Surface) {}
      override fun finalizeOutputConfigurations(configs: List<OutputConfiguration>) {}
      override fun capture(r: CaptureRequest, c: CaptureCallback?, h: Handler?) = 0
      override fun captureBurst(r: List<CaptureRequest>, c: CaptureCallback?, h: Handler?) = 0
      override fun setRepeatingRequest(r: CaptureRequest, c: CaptureCallback?, h: Handler?) = 0
      override fun setRepeatingBurst(r: List<CaptureRequest>, c: CaptureCallback?, h: Handler?) = 0
      override fun stopRepeating() {}
      override fun abortCaptures() {}
      override fun isReprocessable() = false
      override fun getInputSurface(): Surface? = null
      override fun close() {}
    }
    // CaptureRequest has no public constructor, so the request is made by reflection.
    val request = ReflectionHelpers.callConstructor(CaptureRequest::class.java)
    val result = TotalCaptureResultBuilder.newBuilder().build()
    val failure = CaptureFailure(request, CaptureFailure.REASON_ERROR, false, 1, 9, null)
    val adapter = CaptureCallbackAdapter(callback)
    // CaptureEventRunnable kind 0 reports capture start and kind 1 reports readout start, each
    // with its timestamp and frame number, and DispatchTask kinds 1 and 2 deliver the completed
    // result and the failure, all in run order.
    CaptureEventRunnable(adapter, session, request, 5, 9, 0).run()
    CaptureEventRunnable(adapter, session, request, 6, 10, 1).run()
    tasks.DispatchTask(adapter, session, request, result, 1).run()
    tasks.DispatchTask(adapter, session, request, failure, 2).run()
    assertEquals(listOf("started 5 9", "readout 6 10", result, failure), events)
  }
}
