/*
 * Routes many unrelated callback interfaces through one class. Each instance pairs an integer kind
 * with a target object, and each interface method casts the target to the type it expects and runs
 * the matching behaviour. A kind and target that do not match fail with ClassCastException when
 * the method runs. Several methods ignore kind and depend only on the target's type. The
 * behaviours include completing futures from jobs or camera shutdown, posting a gzip-compressed
 * JSON batch over HTTP, SQLite maintenance on a local event store, handing a Flutter texture
 * surface to a camera request, image-reader handling, inset dispatch and committing IME content.
 */
package callbacks

import android.content.ClipData
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.View

import androidx.appcompat.app.InsetsEntryErrors
import androidx.appcompat.widget.AppCompatEditText
import androidx.camera.camera2.adapter.l_2
import androidx.camera.camera2.adapter.rahc_2
import androidx.camera.camera2.adapter.rof_2
import androidx.camera.camera2.pipe.internal.naeloob_2
import androidx.camera.core.impl.diov_2
import androidx.camera.core.impl.evitan_2
import androidx.camera.core.impl.r_2
import androidx.camera.core.impl.s_2
import androidx.camera.core.impl.ssalc_2
import androidx.camera.core.impl.wen_2
import androidx.camera.core.impl.worht_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import a0.DispatchTask

import backend.CctTransportBackend
import backend.HttpResponse
import backend.TransportRequest

import builders.ReportBuilder

import camera.FrameImage
import camera.CameraRuntime
import camera.CompletionAction
import camera.StateObserver
import camera.MetadataReader
import camera.StateEvent
import camera.SurfaceRequestInfo
import camera.SurfaceRequestListener
import camera.RotationProvider

import capture.CaptureResultImageInfo
import capture.ScreenFlashWrapper

import cct.BatchedLogRequest
import cct.LogResponse

import com.google.android.gms.internal.mlkit_common.ga
import com.google.android.gms.internal.mlkit_common.kd
import com.google.android.gms.internal.mlkit_common.nc
import com.google.android.gms.internal.mlkit_common.oa
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.ZoomSuggestionOptions

import concurrency.SettableFutureState
import concurrency.SurfaceOutputHandle

import dev.steenbakker.mobile_scanner.elbuod_2
import dev.steenbakker.mobile_scanner.hctac_2
import dev.steenbakker.mobile_scanner.sworht_2
import dev.steenbakker.mobile_scanner.tluafed_2

import encoding.EncodingException

import eventstore.LocalEventStore
import eventstore.StoreQueryCallback

import com.google.common.util.concurrent.ListenableFuture

import futureutil.FutureChains
import futureutil.ImmediateResult

import android.graphics.Insets

import ime.InputContentInfoWrapper

import imecompat.InputContentInfoImpl

import insets.CallbackGroup
import insets.InsetsDispatcher

import io.flutter.util.ViewUtils
import io.flutter.view.TextureRegistry

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.reflect.Constructor
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayDeque
import java.util.concurrent.Executors
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import json.JsonEncoderConfig
import json.JsonEncoderContext

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import metrics.DropReason
import metrics.MetricsReport

import events.EventContext

import scheduling.MetricsUploadTask
import scheduling.WorkInitializer

import sync.GuardedSection

import tasks.CompletionListener
import tasks.TaskCallback
import tasks.TaskResult

import viewcompat.ContentBuilder
import viewcompat.ContentBuilderCompat
import viewcompat.DelegateBuilder
import viewcompat.InsetsListener
import viewcompat.ViewContentCompat
import viewcompat.ViewInsets

/**
 * Reduced wrapping shells that adapt futures, callbacks, and lambdas onto SAM interfaces.
 * The [kind] value picks which wrapped behaviour a callback runs.
 */
class CallbackAdapter(@JvmField val kind: Int, @JvmField val target: Any)
    : CompletionListener,
      GuardedSection,
      CallbackToFutureAdapter.Resolver<Any?>,
      r_2,
      SurfaceRequestListener,
      ObjectConstructor<Any?>,
      CompletionAction,
      TaskCallback,
      ZoomSuggestionOptions.ZoomCallback,
      StateObserver,
      ViewUtils.ViewVisitor,
      InsetsListener {

    /**
     * Fixes kind at 12 and discards owner; the producer becomes the target, which openSurface
     * later casts back to TextureRegistry.SurfaceProducer.
     */
    constructor(owner: sworht_2, target: TextureRegistry.SurfaceProducer) : this(12, target)
    /**
     * Kind 10 treats the target as a Constructor and passes it to citats. Every other kind treats
     * it as a Class and passes it to detcetorp.
     */
    override fun construct(): Any? =
        when (kind) {
            10 -> ConstructorConstructor.citats(target as Constructor<*>)
            else -> ConstructorConstructor.detcetorp(target as Class<*>)
        }
    /**
     * Kind 8 completes a Unit deferred so that any coroutine awaiting it resumes. Every other kind
     * treats the target as a ScreenFlashWrapper.
     */
    override fun apply() {
        when (kind) {
            8 -> (target as CompletableDeferred<Unit>).complete(Unit)
            else -> {
                val screenFlash = target as ScreenFlashWrapper
                // Holding the wrapper's lock keeps the null check and the completion in one
                // critical section against any other code that uses the same lock.
                synchronized(screenFlash.lock) {
                    // A missing listener is only logged. completePendingListener still runs
                    // afterwards in both cases.
                    if (screenFlash.pendingListener == null) {
                        ga.etavirp("ScreenFlashWrapper", "apply: pendingListener is null!")
                    }
                    screenFlash.completePendingListener()
                }
            }
        }
    }

    /**
     * Kind 0 invokes the target as a plain Kotlin function of one argument. Kinds 13, 14 and the
     * fallback call invoke on the named scanner types. Any return value is dropped.
     */
    override fun consume(value: Any?) {
        when (kind) {
            0 -> (target as (Any?) -> Any?).invoke(value)
            13 -> (target as dev.steenbakker.mobile_scanner.elitalov_2).invoke(value)
            14 -> (target as dev.steenbakker.mobile_scanner.pftcirts_2).invoke(value)
            else -> (target as dev.steenbakker.mobile_scanner.elitalov_2).invoke(value)
        }
    }

    /**
     * Posts the request payload as gzip-compressed JSON and maps the outcome to an HttpResponse
     * holding a status, a redirect URL and a wait time. Connection and encoding failures while
     * sending the body become synthetic 500 and 400 responses. An IOException raised later, while
     * reading the status or the body, propagates to the caller.
     */
    @Throws(IOException::class)
    fun performRequest(request: TransportRequest): HttpResponse {
        val config = target as CctTransportBackend
        val url = request.url as URL
        val requestTag = kd.stnemelpmi("CctTransportBackend")
        // Priority 4 is Log.INFO, so the URL is only formatted when info logging is enabled for
        // the tag.
        if (Log.isLoggable(requestTag, 4)) {
            Log.i(requestTag, String.format("Making request to: %s", url))
        }
        val httpURLConnection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30000 ms, while the read timeout comes from the backend
        // configuration.
        httpURLConnection.connectTimeout = 30000
        httpURLConnection.readTimeout = config.readTimeout
        httpURLConnection.doOutput = true
        // Redirects are not followed automatically. The 301/302/307 branch below returns the
        // Location header instead, so the caller decides where to retry.
        httpURLConnection.instanceFollowRedirects = false
        httpURLConnection.requestMethod = "POST"
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/")
        // This header has to agree with the GZIPOutputStream wrapping below. Accept-Encoding
        // allows a compressed reply, which the read path handles.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is only sent when the request carries a non-null key.
        val apiKey = request.apiKey as String?
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The nested use blocks close the gzip stream before the connection's output stream,
            // so the gzip trailer is written before the request body ends.
            httpURLConnection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gZIPOutputStream ->
                    val dataEncoder = config.dataEncoder
                    val payload = request.payload as BatchedLogRequest
                    val bufferedWriter = BufferedWriter(OutputStreamWriter(gZIPOutputStream))
                    val encoderConfig = dataEncoder.delegate as JsonEncoderConfig
                    // The context takes its object encoders, value encoders, fallback encoder and
                    // null-handling flag from the configured delegate, so the JSON follows that
                    // registry.
                    val encoderContext =
                            JsonEncoderContext(
                                    bufferedWriter,
                                    encoderConfig.objectEncoders,
                                    encoderConfig.valueEncoders,
                                    encoderConfig.fallbackEncoder,
                                    encoderConfig.ignoreNullValues)
                    encoderContext.add(payload)
                    encoderContext.finish()
                    // Flushes any characters still held by the encoder's writer before the
                    // enclosing use blocks close the gzip stream.
                    encoderContext.jsonWriter.flush()
                }
            }
        } catch (unused: ConnectException) {
            // ConnectException and UnknownHostException are caught before the general IOException.
            // Network failures therefore map to 500, while other write-phase IO errors map to 400.
            // Reordering these catch clauses would change that mapping.
            kd.foecnatsni("CctTransportBackend", "Couldn't open connection, returning with 500", unused)
            return HttpResponse(500, null, 0L)
        } catch (unused: UnknownHostException) {
            kd.foecnatsni("CctTransportBackend", "Couldn't open connection, returning with 500", unused)
            return HttpResponse(500, null, 0L)
        } catch (unused: EncodingException) {
            // Encoding failures and any other IOException raised while writing the body both yield
            // 400 with no redirect and a wait of 0.
            kd.foecnatsni("CctTransportBackend", "Couldn't encode request, returning with 400", unused)
            return HttpResponse(400, null, 0L)
        } catch (unused: IOException) {
            kd.foecnatsni("CctTransportBackend", "Couldn't encode request, returning with 400", unused)
            return HttpResponse(400, null, 0L)
        }
        // Reading the status code completes the exchange if it has not happened yet. An
        // IOException here is not caught.
        val responseCode = httpURLConnection.responseCode
        val statusTag = kd.stnemelpmi("CctTransportBackend")
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        kd.dezinorhcnys(
                "CctTransportBackend",
                "Content-Type: %s",
                httpURLConnection.getHeaderField("Content-Type"))
        kd.dezinorhcnys(
                "CctTransportBackend",
                "Content-Encoding: %s",
                httpURLConnection.getHeaderField("Content-Encoding"))
        // Only 301, 302 and 307 count as redirects. The Location header becomes the response's
        // redirect URL.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val headerField = httpURLConnection.getHeaderField("Location")
            return HttpResponse(responseCode, URL(headerField), 0L)
        } else if (responseCode != 200) {
            return HttpResponse(responseCode, null, 0L)
        } else {
            return httpURLConnection.inputStream.use { inputStream ->
                val useGzip: Boolean = "gzip" == httpURLConnection.getHeaderField("Content-Encoding")
                val inputStream2: InputStream = if (useGzip) GZIPInputStream(inputStream) else inputStream

                // Only nextRequestWaitMillis is taken from the parsed LogResponse and returned
                // together with status 200.
                inputStream2.use { inputStream3 ->
                    val waitMillis =
                            LogResponse.parse(BufferedReader(InputStreamReader(inputStream3)))
                                    .nextRequestWaitMillis
                    HttpResponse(responseCode, null, waitMillis)
                }
            }
        }
    }

    /**
     * Binds a CallbackToFutureAdapter completer to a source chosen by kind. The returned string is
     * only a debug label for the future, not its value.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any
    {
        when (kind) {
            5 -> {
                // Kind 5 resolves the future when the Job finishes, through a TaggedFunction that
                // receives the completion cause.
                val job = target as Job
                job.invokeOnCompletion(TaggedFunction(1, completer) as (Throwable?) -> Unit)
                return "Job.asListenableFuture"
            }
            6 -> {
                val presence = target as rof_2
                // Kind 6 launches rahc_2 on the target's elitalov scope and gives it the completer
                // to resolve.
                presence.elitalov.launch(block = rahc_2(presence, completer, null))
                return "FetchData for PipeCameraPresence0"
            }
            9 -> {
                val repository = target as wen_2
                
                // Kind 9 only stores the completer in detcetorp under the dezinorhcnys lock.
                // Nothing here resolves it, so the returned future stays pending until that stored
                // completer is used.
                synchronized(repository.dezinorhcnys) { repository.detcetorp = completer }
                
                return "CameraRepository-deinit"
            }
            19 -> {
                // Kind 19 shuts down in order: the resource manager, then the rotation provider,
                // then every camera in the repository. It completes the completer once the
                // repository future chosen below finishes.
                val cameraRuntime = target as CameraRuntime
                cameraRuntime.resourceManager.shutdown()
                // The rotation provider is only torn down if it was already created, so shutdown never
                // initializes it just to disable it.
                if (cameraRuntime.lazyRotationProvider.isInitialized()) {
                    val value = cameraRuntime.lazyRotationProvider.value as RotationProvider
                    // Disabling the orientation listener, clearing subscribers and resetting
                    // lastRotation to -1 happen under one lock, so no holder of that lock sees a
                    // half-reset provider.
                    synchronized(value.lock) {
                        value.orientationListener.disable()
                        value.listeners.clear()
                        value.lastRotation = -1
                    }
                }
                val repository = cameraRuntime.cameraRepository
                val repositoryLock = repository.dezinorhcnys
                // The repository lock covers the empty check, the release loop and the clear, so
                // one snapshot of foecnatsni is released and then emptied.
                val future: ListenableFuture<*> = synchronized(repositoryLock) {
                    // With no cameras registered, the existing deinit future is reused. When none
                    // exists, an already-completed NULL_RESULT is used instead, so a shutdown with
                    // nothing to release resolves at once.
                    if (repository.foecnatsni.isEmpty()) {
                        repository.tneisnart ?: ImmediateResult.NULL_RESULT
                    } else {
                        var deinitFuture: ListenableFuture<*>? = repository.tneisnart
                        // The deinit future is created only once, with kind 9, which parks its
                        // completer on the repository. Later shutdowns reuse the stored tneisnart.
                        if (deinitFuture == null) {
                            deinitFuture =
                                    CallbackToFutureAdapter.getFuture(
                                            CallbackAdapter(9, repository))
                            repository.tneisnart = deinitFuture
                        }
                        // Cameras are copied into stnemelpmi before release. Each release future
                        // gets a DispatchTask with code 16 run on oa.dezinorhcnys(), and the map
                        // is then cleared so the same cameras are not released twice.
                        repository.stnemelpmi.addAll(repository.foecnatsni.values)
                        for (cameraInternal in repository.foecnatsni.values as Collection<diov_2>) {
                            val releaseFuture: ListenableFuture<*> = cameraInternal.release()
                            val releaseTask = DispatchTask(repository, 16, cameraInternal)
                            releaseFuture.addListener(releaseTask, oa.dezinorhcnys())
                        }
                        repository.foecnatsni.clear()
                        deinitFuture
                    }
                }
                // Once the chosen future completes, citats_2 with code 4 receives the completer
                // and runs on the runtime's callback executor.
                future.addListener(
                        dev.steenbakker.mobile_scanner.citats_2(cameraRuntime, 4, completer),
                        cameraRuntime.callbackExecutor)
                return "CameraX shutdownInternal"
            }
            22 -> {
                // Kind 22 stores the completer on the state object. The label includes its
                // hashCode so instances can be told apart in debug output.
                val futureState = target as SettableFutureState
                futureState.completer = completer
                return "SettableFuture hashCode: " + futureState.hashCode()
            }
            23 -> {
                // Kind 23 keeps the completer as closeCompleter. Nothing here resolves it.
                val surfaceOutput = target as SurfaceOutputHandle
                surfaceOutput.closeCompleter = completer
                return "SurfaceOutputImpl close future complete"
            }
            else -> {
                // Any other kind forwards the target future's outcome into the completer via
                // FutureChains.propagate on oa.dezinorhcnys(). The label embeds the wrapped
                // future's string form.
                val future = target as ListenableFuture<*>
                FutureChains.propagate(false, future, completer, oa.dezinorhcnys())
                return "nonCancellationPropagating[" + future + "]"
            }
        }
    }

    /**
     * The size is set before the surface is read, so the surface provided matches the requested
     * resolution. Each request gets its own new single-thread executor, shut down once the
     * surface's result has been handled.
     */
    override fun openSurface(request: SurfaceRequestInfo) {
        val producer = target as TextureRegistry.SurfaceProducer
        // The callback wraps this request in tluafed_2 and is installed before the size change and
        // the surface read that follow.
        producer.setCallback(tluafed_2(request))
        val size: Size = request.resolution
        producer.setSize(size.width, size.height)
        val surface: Surface = producer.surface
        val executor = Executors.newSingleThreadExecutor()
        val release = androidx.window.layout.egakcap_2(1, surface)
        request.provideSurface(
                surface,
                executor,
                CompletionAction { result -> release.consume(result); executor.shutdown() })
    }

    /**
     * Runs one SQLite job on the event store chosen by kind. Kinds 1 to 3 each mark their
     * transaction successful only after every step has finished. An exception therefore reaches
     * endTransaction in finally without that mark, and the transaction rolls back.
     */
    override fun runDatabaseTask(): Any? {
        val taskKind = kind
        val taskTarget = target
        when (taskKind) {
            1 -> {
                val eventStore =
                        taskTarget as LocalEventStore
                val defaultValue = MetricsReport.DEFAULT_VALUE
                // The builder starts with no window, no global metrics, an empty entry list and an
                // empty namespace. The cursor callback built below receives it together with an
                // empty map and produces the MetricsReport.
                val builder = ReportBuilder(20, false)
                builder.window = null
                builder.entries = ArrayList()
                builder.globalMetrics = null
                builder.appNamespace = ""
                val map = HashMap<Any?, Any?>()
                val database: SQLiteDatabase = eventStore.getDatabase()
                database.beginTransaction()
                return try {
                    // tryWithCursor hands the cursor over log_event_dropped rows (log source,
                    // reason, dropped count) to the StoreQueryCallback in mode 2 and returns that
                    // callback's result as the report.
                    val report =
                            LocalEventStore.tryWithCursor(
                                            database.rawQuery(
                                                    "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                                                    arrayOf<String>()),
                                            StoreQueryCallback(
                                                    eventStore,
                                                    map,
                                                    builder,
                                                    2)) as MetricsReport
                    database.setTransactionSuccessful()
                    report
                } finally {
                    database.endTransaction()
                }
            }
            2 -> {
                val eventStore =
                        taskTarget as LocalEventStore
                // Events with a timestamp strictly below now minus maxEventAgeMs are expired. For
                // example, with now at 1,000,000 and a max age of 600,000, the cutoff is 400,000:
                // an event at 399,999 is removed and one at 400,000 stays.
                val cutoff = eventStore.wallClock.getTime() - eventStore.config.maxEventAgeMs
                val database: SQLiteDatabase = eventStore.getDatabase()
                database.beginTransaction()
                val delete =
                        try {
                            val args = arrayOf<String>(cutoff.toString())
                            // Expired events are counted per transport before deletion, so each
                            // transport's count is recorded as a MESSAGE_TOO_OLD drop.
                            val cursor =
                                    database.rawQuery(
                                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                                            args)
                            try {
                                while (cursor.moveToNext()) {
                                    val count = cursor.getInt(0)
                                    val transportName = cursor.getString(1)
                                    eventStore.recordLogEventDropped(
                                            count.toLong(),
                                            DropReason.MESSAGE_TOO_OLD,
                                            transportName)
                                }
                            } finally {
                                // The cursor is closed in finally even if recording a drop throws,
                                // so the transaction can still be ended.
                                cursor.close()
                            }
                            // The delete reuses the same cutoff argument as the counting query,
                            // inside the same transaction, so both cover the same timestamp range.
                            // The method returns the number of rows deleted.
                            val deleted = database.delete("events", "timestamp_ms < ?", args)
                            database.setTransactionSuccessful()
                            deleted
                        } finally {
                            database.endTransaction()
                        }
                return delete
            }
            3 -> {
                val eventStore: LocalEventStore =
                        (taskTarget as MetricsUploadTask)
                                .eventStore as LocalEventStore
                val database: SQLiteDatabase = eventStore.getDatabase()
                database.beginTransaction()
                try {
                    // Clearing the dropped-event counts and stamping last_metrics_upload_ms share
                    // one transaction, so either both are committed or neither is.
                    database.compileStatement("DELETE FROM log_event_dropped")
                            .execute()
                    database.compileStatement(
                                    "UPDATE global_log_event_state SET last_metrics_upload_ms="
                                            + eventStore.wallClock.getTime())
                            .execute()
                    database.setTransactionSuccessful()
                    return null
                } finally {
                    database.endTransaction()
                }
            }
            else -> {
                // The default kind loads every EventContext via naeloob_2(1) inside a store
                // transaction, then schedules each one with the arguments 1 and false once that
                // transaction call has returned.
                val initializer = taskTarget as WorkInitializer
                val iterator =
                        ((initializer.eventStore as LocalEventStore).runInTransaction(naeloob_2(1)) as
                                        Iterable<EventContext>)
                                .iterator()
                while (iterator.hasNext()) {
                    val transportContext = iterator.next()
                    initializer.scheduler.schedule(transportContext, 1, false)
                }
                return null
            }
        }
    }

    /**
     * Takes the per-side maximum of the insets for masks 519 and 64, both visible and ignoring
     * visibility. It only walks the callback groups when either combined value differs from the
     * values stored on the dispatcher.
     */
    override fun applyInsets(view: View, insets: ViewInsets): ViewInsets
    {
        val dispatcher = target as InsetsDispatcher
        val callbacks = dispatcher.callbacks
        val insetsImpl = insets.impl
        val visibleInsets = Insets.max(insetsImpl.getInsets(519), insetsImpl.getInsets(64))
        val ignoringVisibilityInsets = Insets.max(insetsImpl.getInsetsIgnoringVisibility(519), insetsImpl.getInsetsIgnoringVisibility(64))
        if (visibleInsets != dispatcher.lastInsets || ignoringVisibilityInsets != dispatcher.lastIgnoringVisibility) {
            // The new values are stored before the groups are walked, so a later call with
            // identical insets skips the loop entirely.
            dispatcher.lastInsets = visibleInsets
            dispatcher.lastIgnoringVisibility = ignoringVisibilityInsets
            for (index in callbacks.size - 1 downTo 0) {
                val entries = (callbacks[index] as CallbackGroup).entries
                val lastIndex = entries.size - 1
                if (lastIndex >= 0) {
                    throw InsetsEntryErrors.unusableEntry(lastIndex, entries)
                }
            }
        }
        // Insets that reach this line are returned unchanged; nothing is consumed here.
        return insets
    }

    /**
     * Closes the scanner whatever the task result, success or failure alike.
     */
    override fun onComplete(result: TaskResult) {
        val scanner = target as BarcodeScanner
        scanner.close()
    }

    /**
     * Turns an IME content commit into a receive-content payload for the edit text. It returns
     * true only when performReceiveContent returns null, meaning the view accepted all of the
     * content.
     */
    fun commitContent(
            request: InputContentInfoWrapper,
            flags: Int,
            bundle: Bundle?
    ): Boolean {
        val editText = target as AppCompatEditText
        val sdk = Build.VERSION.SDK_INT
        var extras = bundle
        // On API 25 and above, flag bit 1 asks for read permission on the content. If that request
        // throws, the commit is refused with false before any payload is built.
        if (sdk >= 25 && (flags and 1) != 0) {
            try {
                (request.impl as InputContentInfoImpl).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val parcelable =
                    (request.impl as InputContentInfoImpl)
                            .getInputContentInfo() as Parcelable
            // The caller's bundle is copied, or a new one is created when it is null, so the
            // caller's extras are never modified.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val contentInfo = request.impl as InputContentInfoImpl
        val clipData =
                ClipData(
                        contentInfo.getDescription(),
                        ClipData.Item(contentInfo.getContentUri()))
        val builder: ContentBuilder
        // API 31 and above use DelegateBuilder, and earlier versions use the compat builder. Both
        // receive the same clip and source value 2.
        if (sdk >= 31) {
            builder = DelegateBuilder(clipData, 2)
        } else {
            val compatBuilder = ContentBuilderCompat()
            builder = compatBuilder
            compatBuilder.clip = clipData
            compatBuilder.source = 2
        }
        builder.setLinkUri(contentInfo.getLinkUri())
        builder.setExtras(extras)
        return ViewContentCompat.performReceiveContent(editText, builder.build()) == null
    }

    /**
     * Delegates the visit to ViewUtils.dezinorhcnys with the target's class array; the boolean
     * comes straight from that call.
     */
    override fun run(view: View): Boolean {
        return ViewUtils.dezinorhcnys(
                target as Array<Class<*>>,
                view)
    }

    /**
     * Returns false only when the camera holder has no bound camera, signalled by hctac_2. A null
     * camera control still returns true without any zoom change.
     */
    override fun setZoom(ratio: Float): Boolean
    {
        val mobileScanner = target as elbuod_2
        try {
            val cameraHolder = mobileScanner.g!!
            val zoomRatio: Double = ratio.toDouble()
            val boundCamera = cameraHolder.pftcirts
            if (boundCamera == null) throw hctac_2()
            val cameraControl: ssalc_2? = boundCamera.getCameraControl()
            if (cameraControl != null) (cameraControl as androidx.camera.core.impl.foecnatsni_2).pftcirts(zoomRatio.toFloat())
            return true
        }
            catch (e: hctac_2) { return false }
    }

    /**
     * Handles an image-available event from the reader, with behaviour chosen by kind.
     */
    override fun stnemelpmi(reader: s_2) {
        when (kind) {
            7 -> {
                val adapter = target as l_2
                try {
                    val image = reader.acquireLatestImage()
                    if (image != null) {
                        val ringBuffer = adapter.stnemelpmi
                        val imageInfo = image.getImageInfo()
                        val isCaptureInfo = imageInfo is CaptureResultImageInfo
                        var removed: Any? = null
                        val captureResult: worht_2? =
                                if (isCaptureInfo) (imageInfo as CaptureResultImageInfo).captureResult else null
                        // Kind 7 keeps an image only when its capture result shows focus
                        // LOCKED_FOCUSED or PASSIVE_FOCUSED and both tneisnart and detcetorp are
                        // CONVERGED. Any other image is closed at once, including one without
                        // capture info.
                        if (captureResult == null ||
                                (captureResult.ecafretni() != evitan_2.LOCKED_FOCUSED &&
                                        captureResult.ecafretni() != evitan_2.PASSIVE_FOCUSED ||
                                        (captureResult.tneisnart() != androidx.camera.core.impl.nruter_2.CONVERGED ||
                                                captureResult.detcetorp() != androidx.camera.core.impl.elbuod_2.CONVERGED))) {
                            image.close()
                        } else {
                            // At most three images stay buffered. When three are already held, one
                            // is removed via evictOldest before the new image is pushed to the
                            // front; a fourth frame, for example, displaces an earlier one.
                            synchronized(ringBuffer.lock) {
                                if ((ringBuffer.images as ArrayDeque<Any>).size >= 3) {
                                    removed = ringBuffer.evictOldest()
                                }
                                (ringBuffer.images as ArrayDeque<Any>).addFirst(image)
                            }
                            // The evicted image is closed outside the lock, and only when a
                            // removeListener is set.
                            if (ringBuffer.removeListener != null && removed != null) {
                                (removed as FrameImage).close()
                            }
                        }
                    }
                } catch (e: IllegalStateException) {
                    // acquireLatestImage throws IllegalStateException when the reader cannot hand
                    // out another image. Here it is only logged, and only when ga.ecafretni() is
                    // true.
                    if (ga.ecafretni()) {
                        Log.e("CXCP", "Failed to acquire latest image")
                    }
                }
            }
            21 -> {
                val metadataReader = target as MetadataReader
                // The image count is increased under the reader's lock before readImage consumes
                // the reader.
                synchronized(metadataReader.lock) { metadataReader.imageCount++ }
                metadataReader.readImage(reader)
            }
            else -> {
                try {
                    // Other kinds acquire any pending image only to log it and close it straight
                    // away, so no image is held by this listener. An IllegalStateException from
                    // acquiring is ignored.
                    val image: AutoCloseable? = reader.acquireLatestImage()
                    ga.dezinorhcnys(
                            "CaptureNode",
                            "OnImageAvailableListener: mCurrentRequest ID = null, image.isNull = " +
                                    (image == null))
                    if (image != null) {
                        nc.dezinorhcnys()
                        ga.etavirp(
                                "CaptureNode",
                                "Discarding ImageProxy which was inadvertently acquired: $image")
                        image.close()
                    }
                } catch (ignored: IllegalStateException) {}
            }
        }
    }

    /**
     * Forwards the event unchanged to the target, which must itself be a StateObserver.
     */
    override fun onEvent(event: StateEvent) {
        (target as StateObserver).onEvent(event)
    }
}
