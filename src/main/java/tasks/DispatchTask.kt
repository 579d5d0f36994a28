/*
 * A Runnable carries four untyped values and an int kind that picks the job to run. Each branch
 * casts the values to the types it expects, so a mismatched kind and value set fails with a
 * ClassCastException when run. Kind 0 reports an error through a pending answer's sink, and kinds
 * 1 and 2 forward a capture completion or failure to the adapter's wrapped callback. Kind 3
 * renders home widgets and then runs a completion. Kind 4 runs a tunnel action and logs and posts
 * its outcome. Any other kind queues a channel result and then asks the VPN service to act on a
 * byte array.
 */
package tasks

import android.appwidget.AppWidgetManager
import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.util.Log
import androidx.camera.camera2.adapter.CaptureCallbackAdapter
import androidx.camera.camera2.impl.sworht_2
import com.garritec.android.GlimHomeWidgetProvider
import com.garritec.android.HomeWidgetRenderer
import com.garritec.android.ServiceHolder
import com.garritec.android.VpnChannelHandler
import io.flutter.plugin.common.MethodChannel

/** Runs one of several small jobs, chosen by [kind], on up to four captured values. */
class DispatchTask(
    val target: Any?,
    val text: Any?,
    val payload: Any?,
    val extra: Any?,
    val kind: Int,
) : Runnable {
    override fun run() {
        // Any kind outside 0 to 4 falls to the VPN branch, not only one specific value.
        when (kind) {
            0 -> {
                val methodChannelMethodCallCallback = target as PendingAnswer
                val message = text as String
                val callback = payload as String
                val arg = extra
                // The three values are passed to the sink in the order in which they were
                // captured.
                methodChannelMethodCallCallback.sink.error(message, callback, arg)
            }
            1 -> {
                val captureCallbackAdapter = target as CaptureCallbackAdapter
                val previewImage = text as CameraCaptureSession
                val halfPress = payload as CaptureRequest
                val target = extra as TotalCaptureResult
                // This delivers the result on whatever thread runs this task, not on the camera's
                // callback thread.
                captureCallbackAdapter.captureCallback.onCaptureCompleted(
                    previewImage,
                    halfPress,
                    target
                )
            }
            2 -> {
                val captureCallbackAdapter = target as CaptureCallbackAdapter
                val previewImage = text as CameraCaptureSession
                val halfPress = payload as CaptureRequest
                val target = extra as CaptureFailure
                captureCallbackAdapter.captureCallback.onCaptureFailed(previewImage, halfPress, target)
            }
            3 -> {
                val target = target as Context
                val source = text as AppWidgetManager
                val ids = payload as IntArray
                val onDone = extra as () -> Unit
                // onDone runs in finally, so it is called after a successful render, after a
                // logged RuntimeException, and even when another Throwable escapes.
                try {
                    // Read only for its side effect of initializing the provider class.
                    GlimHomeWidgetProvider::class.java
                    HomeWidgetRenderer.render(target.applicationContext, source, ids)
                } catch (e: RuntimeException) {
                    Log.w("AppHomeWidget", "render failed", e)
                } finally {
                    onDone()
                }
            }
            4 -> {
                val target = target as ServiceHolder
                val result = text as String
                val name = payload as () -> Boolean
                val message = extra as (Boolean) -> Unit
                var success = false
                // The action runs only when the service is running and has a tunnel. Otherwise
                // success stays false and the skip is logged.
                if (target.isRunning() && target.service.tunnel != null) {
                    try {
                        success = name()
                    } catch (e: RuntimeException) {
                        target.service.logException(e)
                    } catch (e: Throwable) {
                        target.service.logException(e)
                    }
                } else {
                    target.service.log("$result skipped because tunnel is not running")
                }
                target.service.log("$result result: $success")
                // This is reached on every path. The posted value carries false whenever the
                // action was skipped, threw, or itself returned false.
                target.service.post(sworht_2(message, success, 1))
            }
            else -> {
                val target = target as VpnChannelHandler
                val ok = text as MethodChannel.Result
                val data = payload as ByteArray
                val source = extra as Boolean?
                val pending = target.pendingResultsA
                // The result is queued under target.lock before the service is called, and the
                // same lock guards its removal below.
                synchronized(target.lock) {
                    pending.offer(ok)
                }
                var sent = false
                try {
                    val vpnService = target.vpnService
                    if (vpnService != null) {
                        // A non-null flag selects setAllowed with that flag, while null selects
                        // checkRules. For example, a flag of true calls setAllowed(data, true).
                        sent = if (source != null) vpnService.setAllowed(data, source) else vpnService.checkRules(data)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // When no service exists, the call returned false, or the call threw, the result
                // is taken back out of the queue and answered with false right here.
                if (!sent) {
                    synchronized(target.lock) {
                        pending.remove(ok)
                    }
                    ok.success(false)
                }
            }
        }
    }
}
