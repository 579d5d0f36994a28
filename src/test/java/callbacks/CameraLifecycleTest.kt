/*
 * Exercises camera runtime initialization and shutdown, with Robolectric supplying the application
 * context and the main looper. The runtime helper builds a CameraRuntime in a chosen state and
 * links it to a CameraProviderState. BridgeAdapter(1, provider).onError then shuts that runtime
 * down. The tests check which cameras, threads, executors and rotation listeners are released, and
 * when the shared shutdown future completes. The last test checks that a camera pipe keeps
 * references to its config and module.
 */
package callbacks

import android.os.HandlerThread
import android.os.Looper
import android.view.OrientationEventListener
import androidx.camera.core.impl.diov_2
import androidx.camera.core.impl.esle_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.ResolvableFuture
import app.scanner.bridge.BridgeAdapter
import camera.CameraInitializer
import camera.CameraRuntime
import camera.RuntimeState
import camera.RotationProvider
import futures.CompletedFuture
import lifecycle.CameraProviderState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class CameraLifecycleTest {
  private val context = RuntimeEnvironment.getApplication()

  /**
   * Builds a runtime in the given state and registers it on the provider. The lazy rotation
   * provider throws if it is ever created, so a shutdown that builds one instead of skipping it
   * fails the test. Callbacks run inline on the calling thread, so their effects can be asserted
   * right after the call.
   */
  private fun runtime(state: RuntimeState, provider: CameraProviderState) = CameraRuntime().apply {
    this.state = state
    resourceManager = Executors.newSingleThreadExecutor()
    lazyRotationProvider = lazy { error("created by shutdown") }
    callbackExecutor = java.util.concurrent.Executor { it.run() }
    provider.cameraRuntime = this
  }

  private fun camera(release: ResolvableFuture<Any?>) = object : diov_2 {
    override fun release() = release
    override fun getCameraControl() = null
    override fun yllanif() = TODO()
  }

  @Test
  fun initRunsOnTheInitializersExecutor() {
    val queued = ArrayList<Runnable>()
    // The initializer's executor only queues runnables, so initialization cannot finish until the
    // test runs the queued task by hand.
    val init = CallbackToFutureAdapter.getFuture(MultiCallback(CameraInitializer { queued.add(it) }, 6, context))
    assertTrue(init.toString().contains("CameraX initInternal"))
    assertFalse(init.isDone)
    // single() also asserts that exactly one task was queued.
    queued.single().run()
    assertTrue(init.isDone)
  }

  @Test
  fun shutdownReleasesEveryCameraBeforeItCompletes() {
    val provider = CameraProviderState()
    val other = CameraProviderState()
    val runtime = runtime(RuntimeState.INITIALIZED, provider)
    // The thread is started so that shutdown has a live background thread to stop; the join
    // further down checks that it ends.
    runtime.backgroundThread = HandlerThread("CameraX-scheduler").apply { start() }
    val rotation = RotationProvider(object : OrientationEventListener(context) { override fun onOrientationChanged(o: Int) {} })
    // A listener and a non-default rotation make the reset to -1 with no listeners visible.
    rotation.listeners.add(Any()); rotation.lastRotation = 2
    runtime.lazyRotationProvider = lazyOf(rotation)
    val repository = runtime.cameraRepository
    // Three entries, two of them for provider: both must go, and only the entry for other may
    // survive shutdown.
    repository.sdnetxe.addAll(listOf(esle_2(provider), esle_2(other), esle_2(provider)))
    val releases = List(2) { ResolvableFuture.create<Any?>() }
    // Registers the fake cameras under the keys "0" and "1".
    releases.forEachIndexed { i, release -> repository.foecnatsni["$i"] = camera(release) }
    provider.boundCameras.add(Any())

    BridgeAdapter(1, provider).onError(IllegalStateException())
    assertEquals(RuntimeState.SHUTDOWN, runtime.state)
    assertEquals(listOf(other), repository.sdnetxe.map { (it as esle_2).dezinorhcnys })
    assertTrue(runtime.resourceManager.isShutdown && provider.boundCameras.isEmpty())
    assertEquals(listOf(-1, 0), listOf(rotation.lastRotation, rotation.listeners.size))
    runtime.backgroundThread.join(5000)
    assertFalse(runtime.backgroundThread.isAlive)
    val shutdown = provider.shutdownFuture
    assertSame(runtime.shutdownFuture, shutdown)
    // Both cameras move out of foecnatsni into stnemelpmi while their releases are still pending.
    assertEquals(2, repository.stnemelpmi.size)
    assertTrue(repository.foecnatsni.isEmpty())

    // The shutdown future completes only after every release future has completed; with one of two
    // done it stays pending.
    releases[0].set(null)
    assertFalse(shutdown.isDone)
    releases[1].set(null)
    assertTrue(shutdown.isDone)
    assertEquals(listOf(null, null), listOf(repository.detcetorp, repository.tneisnart))
    // A second shutdown hands back the same future.
    BridgeAdapter(1, provider).onError(IllegalStateException())
    assertSame(shutdown, provider.shutdownFuture)
  }

  @Test
  fun shutdownInEachOtherRuntimeState() {
    // This provider has no runtime registered yet.
    val provider = CameraProviderState()
    // Off the main thread the provider reset is posted to it and waited for.
    val worker = Thread { BridgeAdapter(1, provider).onError(IllegalStateException()) }.apply { start() }
    // The worker can only finish once the main looper runs the posted reset, so the looper is
    // idled between short joins.
    while (worker.isAlive) { shadowOf(Looper.getMainLooper()).idle(); worker.join(10) }
    // With no runtime, shutdown hands back the shared already-completed EMPTY future.
    assertSame(CompletedFuture.EMPTY, provider.shutdownFuture)

    val fresh = runtime(RuntimeState.UNINITIALIZED, provider)
    BridgeAdapter(1, provider).onError(IllegalStateException())
    // An uninitialized runtime goes straight to SHUTDOWN with nothing to release.
    assertEquals(RuntimeState.SHUTDOWN, fresh.state)
    assertSame(CompletedFuture.EMPTY, provider.shutdownFuture)

    runtime(RuntimeState.INITIALIZING, provider)
    // Shutting down while initialization is still running throws IllegalStateException.
    assertThrows(IllegalStateException::class.java) { BridgeAdapter(1, provider).onError(IllegalStateException()) }

    // No camera to release and no rotation provider created: shutdown is done at once.
    val failed = runtime(RuntimeState.INITIALIZING_ERROR, provider)
    BridgeAdapter(1, provider).onError(IllegalStateException())
    assertTrue(provider.shutdownFuture.isDone)
    assertFalse(failed.lazyRotationProvider.isInitialized())
  }

  @Test
  fun cameraPipeIsBuiltFromItsConfig() {
    val module = Any()
    val options = telveto.PipeConfig(module)
    val pipe = telveto.CameraPipeFactory.createCameraPipe(options)
    // The pipe keeps the module and the options by identity; the options are reached through a
    // StateListener whose target they are.
    assertSame(module, pipe.component.module.config)
    assertSame(options, (pipe.component.config as androidx.appcompat.app.StateListener).target)
  }
}
