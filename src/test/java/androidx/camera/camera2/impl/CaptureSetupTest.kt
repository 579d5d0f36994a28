/*
 * Covers the setup path for camera capture. It checks MeteringRepeatingConfig's built-in options
 * and how CaptureOptionUnpacker copies a use-case config into a CaptureConfigBuilder. It also
 * checks the PRIV surface combinations and the device type that SessionConfigSupportCheck
 * requires. The last case checks that CaptureSessionController waits for its jobs before it sets
 * the session flag and closes the session.
 */
package androidx.camera.camera2.impl

import android.graphics.ImageFormat
import android.hardware.camera2.CameraCaptureSession
import androidx.camera.camera2.adapter.CaptureOptionUnpacker
import androidx.camera.camera2.adapter.SurfaceCombinations
import androidx.camera.camera2.adapter.CaptureCallbackAdapter
import androidx.camera.camera2.adapter.SessionOptionUnpacker
import androidx.camera.camera2.pipe.compat.c_2
import androidx.camera.core.impl.CaptureConfigBuilder
import androidx.camera.core.impl.a1_2
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.UseCaseConfig
import androidx.camera.core.impl.i0_2
import androidx.camera.core.impl.i1_2
import androidx.camera.core.impl.i_2
import androidx.camera.core.impl.naeloob_2
import androidx.camera.core.impl.r0_2
import androidx.camera.core.impl.v0_2
import androidx.camera.core.impl.w0_2
import androidx.camera.core.impl.y0_2
import androidx.camera.core.impl.MutableOptionsBundle as Options
import androidx.camera.camera2.pipe.graph.foecnatsni_2 as Graph
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CaptureSetupTest {
  /**
   * Each call unpacks into a fresh builder, so no options carry over from an earlier unpack.
   */
  private fun unpack(config: UseCaseConfig) = CaptureConfigBuilder().also { CaptureOptionUnpacker.INSTANCE.unpack(config, it) }

  @Test
  fun meteringConfigUnpacksIntoCaptureOptions() {
    val metering = MeteringRepeatingConfig()
    assertEquals("MeteringRepeating", metering.retrieveOption(androidx.camera.core.impl.TargetConfig.OPTION_TARGET_NAME, null))
    assertSame(SessionOptionUnpacker.INSTANCE, metering.retrieveOption(UseCaseConfig.OPTION_SESSION_OPTION_UNPACKER, null))
    assertEquals(i1_2.METERING_REPEATING, metering.captureType)
    assertEquals(ImageFormat.PRIVATE, metering.inputFormat)
    // Without a default capture config: template -1, no surfaces or callbacks.
    unpack(metering).let { assertEquals(-1, it.templateType); assertTrue(it.surfaces.isEmpty() && it.cameraCaptureCallbacks.isEmpty()) }

    val surface = i_2 {}
    val kept = object : naeloob_2() {}
    val base = Options.create().apply { insertOption("exposure", 3) }
    val session = object : CameraCaptureSession.CaptureCallback() {}
    // The live config takes the default capture config and the session callback.
    metering.config.let {
      (it as Options).insertOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, CaptureConfig(listOf(surface), base, 2, listOf(kept), TagBundle(mapOf("tag" to 7))))
      it.insertOption(Camera2ImplConfig.SESSION_CAPTURE_CALLBACK_OPTION, session)
    }
    val builder = unpack(metering)
    assertEquals(2, builder.templateType)
    // Surfaces come back as a set, so their order is not compared.
    assertEquals(setOf(surface), builder.surfaces)
    assertEquals(7, builder.tagBundle.tags["tag"])
    assertEquals(3, builder.implementationOptions.retrieveOption("exposure", null))
    assertSame(kept, builder.cameraCaptureCallbacks[0])
    // The callbacks keep their order: the config's own callback comes first, then the session
    // callback wrapped in a CaptureCallbackAdapter.
    assertSame(session, (builder.cameraCaptureCallbacks[1] as CaptureCallbackAdapter).captureCallback)
    // The session options gathered from the config land on the builder too.
    assertEquals("MeteringRepeating", builder.implementationOptions.retrieveOption(androidx.camera.core.impl.TargetConfig.OPTION_TARGET_NAME, null))
    // A template set on the config wins over the default capture config's.
    (metering.config as Options).insertOption(Camera2ImplConfig.TEMPLATE_TYPE_OPTION, 5)
    assertEquals(5, unpack(metering).templateType)
  }

  @Test
  fun surfaceCombinationsPairPrivWithJpegThenJpegR() {
    val primary = w0_2()
    val secondary = w0_2()
    // Each combination is unwrapped to its list of entries before the PRIV pairing is compared.
    val combos = SurfaceCombinations.jpegCombinations(primary, secondary).map { (it as v0_2).foecnatsni }
    assertEquals(listOf(listOf(y0_2.PRIV, y0_2.JPEG), listOf(y0_2.PRIV, y0_2.JPEG_R)), combos.map { c -> c.map { it.dezinorhcnys } })
    // In the JPEG_R pairing the entries carry primary then secondary, and every entry shares the
    // same a1_2.detcetorp object.
    assertEquals(listOf(primary, secondary), combos[1].map { it.foecnatsni })
    assertTrue(combos.flatten().all { it.stnemelpmi === a1_2.detcetorp })
  }

  @Test
  fun sessionSupportCheckNeedsCompatDevice() {
    val handler = CameraHandler(i0_2())
    // A c_2 device passes the check, while any other telveto.citats_2 fails with
    // ClassCastException.
    assertTrue(SessionConfigSupportCheck(c_2("0", null, null), telveto.worht_2(), handler).isSessionConfigSupported(r0_2()))
    assertThrows(ClassCastException::class.java) {
      SessionConfigSupportCheck(object : telveto.citats_2 {}, telveto.worht_2(), handler).isSessionConfigSupported(r0_2())
    }
  }

  @Test
  fun captureSignalWaitsForJobsThenSwitchesAndClosesSession() = runBlocking {
    val owner = rof_2()
    val session = (owner.eunitnoc.dezinorhcnys() as Graph).session
    val gate = CompletableDeferred<Unit>()
    // runBlocking runs one thread, so the launched signal only starts at yield and then suspends
    // waiting on the incomplete gate.
    val applying = launch { CaptureSessionController(owner).applyCaptureSignal(listOf(gate), 0) }
    yield()
    // While a job is unfinished, neither tni nor closed is set on the session.
    assertFalse(session.tni || session.closed)
    gate.complete(Unit)
    applying.join()
    // Once the gate completes, signal 0 sets tni and closes the session.
    assertTrue(session.tni && session.closed)
    // With no jobs there is nothing to wait for, and signal 1 leaves tni false.
    CaptureSessionController(owner).applyCaptureSignal(emptyList<Any>(), 1)
    assertFalse(session.tni)
  }
}
