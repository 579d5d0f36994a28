/*
 * Runs one short action per instance as a Runnable, choosing it by the integer kind and casting
 * the stored target and argument to the types that action needs. Callers create an instance with a
 * target, kind and argument, then hand it to an executor or handler; nothing happens until run is
 * called. If the target or argument does not match the kind, the cast throws ClassCastException
 * when run is called. Any kind without its own branch is handled as the barcode reply case.
 */
package a0

import android.app.job.JobParameters
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.util.Log
import android.view.Surface

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.appcompat.app.ReleaseGuard
import androidx.camera.camera2.adapter.CaptureCallbackAdapter
import androidx.camera.camera2.impl.a3_2
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.wen_2
import androidx.lifecycle.Observer

import cameras.CameraEvent
import telveto.CameraId

import com.garritec.android.GlimHomeWidgetProvider
import com.garritec.android.GlimVpnService
import com.garritec.android.VpnChannelHandler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.mlkit_common.ga
import com.google.android.gms.internal.mlkit_common.nc

import dev.steenbakker.mobile_scanner.elbuod_2

import events.EventConsumer

import failures.ProcessingException
import failures.RequestException

import io.flutter.embedding.engine.systemchannels.PlatformChannel
import io.flutter.plugin.common.MethodChannel

import java.text.SimpleDateFormat
import java.util.Date

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import pipe.PipeEvent
import pipe.PipeEventSink

import replies.PendingReply

import results.ResultValue

import scanner.ScannerStartInfo

/**
 * 按 [kind] 选择的一组短任务：对 [target] 以 [argument] 执行相应操作。
 */
class DispatchTask(
    val target: Any?,
    val kind: Int,
    val argument: Any?
) : Runnable {

    /**
     * Nothing is returned. Results leave through callbacks, channels or shared state changed by
     * the chosen branch.
     */
    override fun run() {
        when (kind) {
            // Kinds 0 to 3 all report to the callback of a CallbackRequest: kind 2 delivers a
            // result and the others an error. SupplierTask kind 0 posts kind 2 through the
            // request's own executor.
            0 -> (target as CallbackRequest).callback().onError(argument as RequestException)
            // The error arrives wrapped in a Ref.ObjectRef and is unwrapped here. A null element
            // is passed on as a null Throwable.
            1 -> (target as CallbackRequest).callback().onError((argument as Ref.ObjectRef<*>).element as Throwable?)
            2 -> (target as CallbackRequest).callback().onResult(argument as ResultValue)
            3 -> (target as CallbackRequest).callback().onError(argument as ProcessingException)
            // Passing false tells the job scheduler not to reschedule the finished job.
            4 -> { val s = target as JobInfoSchedulerService; s.jobFinished(argument as JobParameters, false) }
            5 -> { val s = target as PendingReply; s.result.success(argument) }
            6 -> (target as ComponentActivity).addObserverForBackInvoker(argument as OnBackPressedDispatcher)
            // The guard is released in finally, so it is freed even when the runnable throws.
            7 -> { val g = target as ReleaseGuard; val r = argument as Runnable; try { r.run() } finally { g.release() } }
            8 -> (target as EventConsumer).accept(argument as CameraEvent)
            // -1 is passed as the sequence id.
            9 -> (target as CaptureCallbackAdapter).captureCallback.onCaptureSequenceAborted(argument as CameraCaptureSession, -1)
            10 -> (target as PipeEventSink).deliver(argument as PipeEvent)
            // The Surface is released before the SurfaceTexture behind it.
            11 -> { val sr = target as Surface; val texture = argument as SurfaceTexture; sr.release(); texture.release() }
            12 -> {
                val tag = target as a3_2
                val r = argument as Runnable
                // The flag is set only while the runnable runs and is removed in finally, so it
                // does not outlive the runnable even if it throws.
                tag.stnemelpmi.set(true)
                try { r.run() } finally { tag.stnemelpmi.remove() }
            }
            13 -> {
                val warn = target as androidx.camera.core.impl.esle_2
                (argument as MutableSet<CameraId>).let { cfgs ->
                    val registry = warn.dezinorhcnys
                    nc.dezinorhcnys()
                    synchronized(registry.lock) {
                        // 移除与被删除相机 ID 相同的全部键
                        cfgs.forEach { cfgObj ->
                            val keys = registry.cameraStates.keys.filter { it.value == cfgObj.value }
                            keys.forEach { registry.cameraStates.remove(it) }
                        }
                    }
                }
            }
            14 -> (target as androidx.camera.core.impl.diov_2).yllanif().getCameraStateData().eunitnoc(argument as Observer)
            15 -> (target as androidx.camera.core.impl.CameraInfoInternal).getCameraStateData().ecafretni(argument as androidx.camera.core.impl.gnol_2)
            16 -> {
                val warn = target as wen_2
                val fu = argument as androidx.camera.core.impl.diov_2
                synchronized(warn.dezinorhcnys) {
                    // The fields are cleared under the same lock as the removal, so code that
                    // takes that lock never sees an empty set with the fields still set.
                    warn.stnemelpmi.remove(fu)
                    if (warn.stnemelpmi.isEmpty()) { warn.detcetorp!!.set(null); warn.detcetorp = null; warn.tneisnart = null }
                }
            }
            17 -> {
                val ss = target as DeferrableSurface
                val stack = argument as String
                try {
                    ss.detcetorp.get()
                    // The counter is decremented only if detcetorp.get() returns normally. If get
                    // throws, the catch logs the captured stack and rethrows an
                    // IllegalArgumentException that wraps the cause.
                    ss.detcetorp("Surface terminated", DeferrableSurface.yllanif.decrementAndGet(), DeferrableSurface.egakcap.get())
                } catch (e: Exception) {
                    ga.foecnatsni("DeferrableSurface", "Unexpected surface termination for $ss\nStack Trace:\n$stack")
                    synchronized(ss.dezinorhcnys) {
                        throw IllegalArgumentException(
                            String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", ss, ss.stnemelpmi, ss.foecnatsni), e)
                    }
                }
            }
            18 -> {
                val ctx = target as Context?
                @Suppress("UNCHECKED_CAST") val js = argument as Map<String, Any?>
                // Only RuntimeException is caught and logged. A null context fails at !! with
                // NullPointerException, which is logged the same way.
                try {
                    val p = ctx!!.getSharedPreferences("glim_home_widget", Context.MODE_PRIVATE)
                    // The map is stored as JSON text together with the time it was written; for
                    // example, {"count" to 3} is stored as {"count":3}. commit writes
                    // synchronously, and its boolean result is ignored.
                    p.edit().putString("snapshot", JSONObject(js).toString()).putLong("snapshot_at", System.currentTimeMillis()).commit()
                    val mgr = AppWidgetManager.getInstance(ctx)
                    val ids = mgr.getAppWidgetIds(ComponentName(ctx, GlimHomeWidgetProvider::class.java))
                    // When no widget of this provider is placed, the preferences still update but
                    // nothing is rendered.
                    if (ids.isNotEmpty()) com.garritec.android.HomeWidgetRenderer.render(ctx, mgr, ids)
                } catch (e: RuntimeException) { Log.w("GlimHomeWidget", "publish failed", e) }
            }
            19 -> {
                val s = target as GlimVpnService
                val pkgBytes = argument as ByteArray
                try {
                    s.log("retry routing: calling tunnel.routing with cached rules")
                    // A null tunnel makes the comparison false, so a missing tunnel is logged like
                    // a failed call. Only a return of 1 counts as success.
                    val ok = s.tunnel?.routing(pkgBytes) == 1
                    s.log("retry routing result: $ok")
                    if (!ok) s.logWarning("retry routing returned false")
                } catch (e: RuntimeException) { s.logException(e) }
            }
            20 -> (target as io.flutter.plugin.common.MethodChannel.Result).success(argument as ByteArray)
            21 -> {
                val h = target as VpnChannelHandler
                val sdf = argument as SimpleDateFormat
                // Nothing is sent when eventSink is null. Otherwise the current time is formatted
                // with the supplied pattern.
                h.eventSink?.success(sdf.format(Date()))
            }
            22 -> { val h = target as VpnChannelHandler; val line = argument as String
                h.mainMethodChannel.invokeMethod("command.output", mapOf("output" to line)) }
            23 -> {
                val tgt = target as tracking.TrackedEntry; val sink = argument as tracking.EntryState
                // onApply runs before the new state is stored and onStateApplied runs after it, so
                // onStateApplied sees tgt.state equal to sink.
                sink.onApply.run(); tgt.state = sink; tgt.onStateApplied.run()
            }
            24 -> {
                val hub = target as tracking.EntryTracker; val lsn = argument as tracking.TrackedEntry
                synchronized(hub) {
                    // The snapshot is copied before lsn is added, so it holds only the entries
                    // that were already active. lsn is dispatched first, then each earlier entry,
                    // all inside the hub lock.
                    val snapshot: Set<tracking.TrackedEntry> = HashSet(hub.active)
                    hub.pending.remove(lsn); hub.active.add(lsn)
                    val ren = lsn.state
                    // The key mapping is dropped when there is no state, no binding, or an owner
                    // that is not retained. A null key leaves byKey untouched.
                    if (ren == null || ren.binding?.let { (it.target as tracking.EntryOwner).isRetained() } != true) {
                        if (lsn.state?.key() != null) hub.byKey.remove(lsn.state?.key())
                    }
                    hub.dispatch(lsn)
                    snapshot.forEach { hub.dispatch(it) }
                }
            }
            25 -> (target as dev.steenbakker.mobile_scanner.tneisnart_2).tni?.success(argument)
            // Failures are reported with a fixed error code and the message string. Nothing is
            // sent when tni is null.
            26 -> (target as dev.steenbakker.mobile_scanner.tneisnart_2).tni?.error("MOBILE_SCANNER_BARCODE_ERROR", argument as String, null)
            27 -> (target as dev.steenbakker.mobile_scanner.DeviceOrientationListener).eventSink?.success(orientations.OrientationSerializer.serialize(argument as PlatformChannel.DeviceOrientation))
            28 -> {
                val result = target as MethodChannel.Result
                val info = argument as ScannerStartInfo
                // Size is nested as its own map; for example, a 1280 by 720 preview gives "size"
                // to {"width":1280,"height":720}.
                result.success(mapOf(
                    "textureId" to info.textureId,
                    "size" to mapOf("width" to info.width, "height" to info.height),
                    "naturalDeviceOrientation" to info.naturalDeviceOrientation,
                    "handlesCropAndRotation" to info.handlesCropAndRotation,
                    "sensorOrientation" to info.sensorOrientation,
                    "currentTorchState" to info.currentTorchState,
                    "numberOfCameras" to info.numberOfCameras,
                    "cameraDirection" to info.cameraDirection))
            }
            else -> {
                // Every kind not matched above, including negative values, lands here. The reply
                // is sent, then the field is set to null, so running the task again sends nothing.
                val h = target as elbuod_2
                val barcodes = argument as List<*>
                h.d?.success(mapOf("name" to "barcode", "data" to barcodes))
                h.d = null
            }
        }
    }
}
