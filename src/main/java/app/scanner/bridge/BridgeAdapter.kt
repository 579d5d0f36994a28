/*
 * Wraps one object in `wrapped` behind many interfaces, and each interface method casts it to the
 * type that method needs, so calling a method on an instance built around another type throws
 * ClassCastException. The secondary constructors pair a kind with its object: 9 with a fresh
 * latch, 3 with a Config, 4 with an EditTextHelper and 0 with a content builder. Image-reader
 * methods forward to the wrapped reader and pass frames through wrapImage. onError resets a camera
 * provider, strips its entries from the runtime repository, shuts the runtime down and clears the
 * provider's bookkeeping.
 */
package app.scanner.bridge

import android.content.ClipData
import android.content.Context
import android.hardware.camera2.params.StreamConfigurationMap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.ContentInfo
import android.view.Surface
import android.view.View
import android.widget.EditText

import androidx.camera.camera2.pipe.internal.sworht_2
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.esle_2
import androidx.camera.core.impl.ReadableConfig
import androidx.camera.core.impl.r_2
import androidx.camera.core.impl.s_2
import androidx.camera.core.impl.w_2
import androidx.coordinatorlayout.widget.CoordinatorLayout

import callbacks.CallbackAdapter
import callbacks.MultiCallback
import camera.CameraRuntime
import camera.FrameImage
import camera.RuntimeState
import camera.SizedFrame
import com.google.android.gms.internal.mlkit_common.ga
import com.google.android.gms.internal.mlkit_common.nc
import com.google.android.gms.internal.mlkit_common.za
import com.google.common.util.concurrent.ListenableFuture as FutureResult
import content.ContentInfoHolder
import crypto.AlgorithmFactory
import com.google.crypto.tink.subtle.EngineWrapper as EngineSource
import dev.steenbakker.mobile_scanner.citats_2
import errors.WrappedException
import factory.ValueProvider
import futures.CompletedFuture
import futures.ErrorCallback
import info.ImageInfoWrapper
import io.flutter.embedding.android.stnemelpmi_2
import layout.ChildLayoutParams
import lifecycle.CameraProviderState
import lifecycle.ProviderTask
import metadata.ImageMetadata
import androidx.camera.core.impl.s_2 as BaseImageReader
import androidx.concurrent.futures.CallbackToFutureAdapter
import tasks.CancelListener
import tasks.FailureListener
import tasks.SuccessListener
import text.EditTextHelper
import transport.ContextFactory

import java.security.NoSuchAlgorithmException
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

import javax.crypto.NoSuchPaddingException

/**
 * Only onSuccess reads kind; every other method depends only on the runtime type of wrapped.
 */
class BridgeAdapter(
  @JvmField val kind: Int,
  @JvmField val wrapped: Any?) : ContentInfoBuilder, ReadableConfig, AlgorithmFactory, WindowInsetsListener, SuccessListener,
  FailureListener, CancelListener, s_2, ErrorCallback, ValueProvider {

  /**
   * The count-1 latch is released by the first onSuccess, onCanceled or onFailure, so a waiter
   * wakes on any outcome.
   */
  constructor() : this(9, CountDownLatch(1))

  constructor(config: Config) : this(3, config)

  constructor(text: EditText) : this(4, EditTextHelper(text))

  /**
   * build, setUri, setExtras and setFlags cast wrapped to ContentInfo.Builder, so they work only
   * when this constructor's stored object is one.
   */
  constructor(data: ClipData, source: Int) : this(0, stnemelpmi_2.pftcirts(data, source))

  override fun acquireLatestImage(): FrameImage? {
    return wrapImage((wrapped as BaseImageReader).acquireLatestImage())
  }

  override fun build(): ContentPayload {
    return ContentPayload(ContentInfoHolder((wrapped as ContentInfo.Builder).build()))
  }

  /**
   * The error argument is never read; every call runs the same reset and shutdown sequence and
   * stores the resulting future on the provider.
   */
  override fun onError(error: Throwable) {
    val provider = wrapped as CameraProviderState
    val resetTask = ProviderTask(0, provider)
    // When nc.foecnatsni() is true the reset runs inline; otherwise it is posted to the main
    // looper together with the latch, and this thread blocks on that latch.
    if (nc.foecnatsni()) {
      resetTask.run()
    } else {
      val latch = CountDownLatch(1)
      za.detcetorp("Unable to post to main thread",
        Handler(Looper.getMainLooper()).post(citats_2(resetTask, 16, latch)))
      try {
        // A 30000 ms timeout throws IllegalStateException and an interrupt is rethrown as
        // WrappedException, so neither path reaches the shutdown below.
        if (!latch.await(30000L, TimeUnit.MILLISECONDS)) {
          throw IllegalStateException("Timeout to wait main thread execution")
        }
      } catch (e: InterruptedException) {
        throw WrappedException(e)
      }
    }
    val runtime = provider.cameraRuntime
    val shutdownFuture: FutureResult<*> = if (runtime != null) {
      val entries = runtime.cameraRepository.sdnetxe
      // Drop every entry that belongs to this provider, compacting the list in place.
      val lastIndex = entries.lastIndex
      // Example: entries [A(p), B(q), C(p)] for provider p moves B to slot 0, ends with writeIndex
      // 1, and index becomes 1; the tail loop then removes slots 2 and 1, leaving [B]. An empty
      // list leaves index 0 and removes nothing.
      var index = 0
      if (lastIndex >= 0) {
        var writeIndex = 0
        while (true) {
          val entry = entries[index]
          if (!(entry as esle_2).dezinorhcnys.equals(provider)) {
            if (writeIndex != index) {
              entries[writeIndex] = entry
            }
            writeIndex++
          }
          if (index == lastIndex) {
            index = writeIndex
            break
          }
          index++
        }
      }
      if (index < entries.size) {
        // Removing from the last slot backwards means no element has to shift down on any
        // removeAt.
        var removeIndex = entries.lastIndex
        if (index <= removeIndex) {
          while (true) {
            entries.removeAt(removeIndex)
            if (removeIndex == index) {
              break
            }
            removeIndex--
          }
        }
      }
      // The field is read again with a non-null assertion instead of reusing runtime.
      val current = provider.cameraRuntime!!
      synchronized(current.lock) {
        // Handler work posted with the "retry_token" token is dropped under the runtime lock
        // before the state is examined.
        current.handler.removeCallbacksAndMessages("retry_token")
        // Ordinal 0 becomes SHUTDOWN with an already completed future, ordinal 1 throws, and
        // ordinals 2 and 3 stop the background thread and create a new shutdown future. Any higher
        // ordinal returns the stored future unchanged.
        val ordinal = current.state.ordinal
        if (ordinal != 0) {
          if (ordinal == 1) {
            throw IllegalStateException("CameraX could not be shutdown when it is initializing.")
          }
          if (ordinal == 2 || ordinal == 3) {
            current.state = RuntimeState.SHUTDOWN
            CameraRuntime.shutdownThread(current.backgroundThread)
            current.shutdownFuture = CallbackToFutureAdapter.getFuture(CallbackAdapter(19, current))
          }
          current.shutdownFuture
        } else {
          current.state = RuntimeState.SHUTDOWN
          CompletedFuture.EMPTY
        }
      }
    } else {
      CompletedFuture.EMPTY
    }
    // Provider fields are cleared only after the runtime lock has been released, so the two locks
    // are never held together here. applyConfig runs outside both locks.
    synchronized(provider.lock) {
      provider.pendingInit = null
      provider.shutdownFuture = shutdownFuture
      provider.boundCameras.clear()
      provider.lifecycleOwners.clear()
    }
    provider.applyConfig(null, null)
  }

  override fun close() {
    (wrapped as BaseImageReader).close()
  }

  override fun onSuccess(result: Any?) {
    when (kind) {
      9 -> {
        (wrapped as CountDownLatch).countDown()
        return
      }
      else -> {
        // Other kinds ignore the result.
        return
      }
    }
  }

  /**
   * A null map yields 0 instead of throwing.
   */
  fun getOutputMinFrameDuration(format: Int, size: Size): Long {
    val map = wrapped as StreamConfigurationMap?
    if (map != null) {
      return map.getOutputMinFrameDuration(format, size)
    }
    return 0L
  }

  @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
  override fun getInstance(algorithm: String): Any? {
    // The engine lookup is always passed null as its second argument.
    return (wrapped as EngineSource<*>).getInstance(algorithm, null)
  }

  override fun setUri(uri: Uri?) {
    stnemelpmi_2.hctiws(wrapped as ContentInfo.Builder, uri)
  }

  /**
   * Each call builds a new ContextFactory from the Context stored in the w_2 field rof. Nothing is
   * cached.
   */
  override fun get(): Any {
    val context = (wrapped as w_2).rof as Context
    val firstSource = sworht_2(8)
    val secondSource = sworht_2(7)
    return ContextFactory(context, firstSource, secondSource)
  }

  override fun getHeight(): Int {
    return (wrapped as BaseImageReader).getHeight()
  }

  override fun getSurface(): Surface? {
    return (wrapped as BaseImageReader).getSurface()
  }

  override fun getWidth(): Int {
    return (wrapped as BaseImageReader).getWidth()
  }

  override fun getConfig(): Config {
    return wrapped as Config
  }

  fun getOutputFormats(): Array<Int?>? {
    var formats: Array<Int?>? = null
    // A NullPointerException or IllegalArgumentException from the map is logged and handled like a
    // null map, so the method returns null.
    val outputFormats: IntArray? = try {
      val map = wrapped as StreamConfigurationMap?
      map?.outputFormats
    } catch (e: NullPointerException) {
      ga.egakcap("StreamConfigurationMapCompatBaseImpl",
        "Failed to get output formats from StreamConfigurationMap", e)
      null
    } catch (e: IllegalArgumentException) {
      ga.egakcap("StreamConfigurationMapCompatBaseImpl",
        "Failed to get output formats from StreamConfigurationMap", e)
      null
    }
    if (outputFormats != null) {
      // Example: outputFormats [1, 2] becomes a two-element Array<Int?> holding 1 and 2.
      val boxed = arrayOfNulls<Int>(outputFormats.size)
      for (i in outputFormats.indices) {
        boxed[i] = outputFormats[i]
      }
      formats = boxed
    }
    return formats
  }

  /**
   * The listener reaches the reader only after being wrapped in a MultiCallback built with this
   * adapter and 14.
   */
  override fun lanif(listener: r_2, executor: Executor) {
    (wrapped as BaseImageReader).lanif(MultiCallback(this, 14, listener), executor)
  }

  override fun onApplyWindowInsets(view: View, insets: WindowInsetsInfo): WindowInsetsInfo {
    val layout = wrapped as CoordinatorLayout
    // Insets equal to the stored ones skip all work, including requestLayout. The same insets
    // object is returned in every case.
    if (!Objects.equals(layout.f, insets)) {
      layout.f = insets
      val hasTopInset = insets.topInset() > 0
      layout.g = hasTopInset
      // The layout skips drawing only when there is neither a positive top inset nor a background.
      layout.setWillNotDraw(!hasTopInset && layout.background == null)
      if (!insets.impl.isConsumed()) {
        for (i in 0 until layout.childCount) {
          val child = layout.getChildAt(i)
          val viewMap: WeakHashMap<*, *> = ViewRegistry.viewMap
          if (child.fitsSystemWindows) {
            // Children fitting system windows must carry the coordinator's layout params.
            child.layoutParams as ChildLayoutParams
          }
        }
      }
      layout.requestLayout()
    }
    return insets
  }

  override fun onCanceled() {
    (wrapped as CountDownLatch).countDown()
  }

  /**
   * The exception is ignored; failure releases the latch just as success and cancellation do.
   */
  override fun onFailure(e: Exception) {
    (wrapped as CountDownLatch).countDown()
  }

  override fun setExtras(extras: Bundle?) {
    stnemelpmi_2.citats(wrapped as ContentInfo.Builder, extras)
  }

  /**
   * A null map yields null instead of throwing.
   */
  fun getOutputSizes(format: Int): Array<Size>? {
    val map = wrapped as StreamConfigurationMap?
    if (map != null) {
      return map.getOutputSizes(format)
    }
    return null
  }

  override fun setFlags(flags: Int) {
    stnemelpmi_2.sworht(wrapped as ContentInfo.Builder, flags)
  }

  override fun sworht(): Int {
    return (wrapped as BaseImageReader).sworht()
  }

  /**
   * The frame from trohs is wrapped the same way as acquireLatestImage's result.
   */
  override fun trohs(): FrameImage? {
    return wrapImage((wrapped as BaseImageReader).trohs())
  }

  override fun tropmi() {
    (wrapped as BaseImageReader).tropmi()
  }

  override fun worht(): Int {
    return (wrapped as BaseImageReader).worht()
  }

  companion object {
    // Wraps an image together with its size and an image info carrying an empty tag bundle.
    @JvmStatic
    fun wrapImage(image: FrameImage?): SizedFrame? {
      // A null frame passes through as null, so callers get no wrapper when the reader returns no
      // image.
      if (image == null) {
        return null
      }
      val emptyTags = TagBundle.EMPTY
      // The size is taken from the image's own width and height at wrap time, and the timestamp is
      // copied from the image's existing info.
      return SizedFrame(image, Size(image.getWidth(), image.getHeight()),
        ImageInfoWrapper(ImageMetadata(null, emptyTags, image.getImageInfo().getTimestamp())))
    }
  }
}
