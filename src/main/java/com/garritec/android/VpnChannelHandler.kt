/*
 * Connects Flutter channels to the VPN service. Method calls arrive through TunMethodCallHandler,
 * and events go out through the EventSink that onListen sets and onCancel clears. While vpnService
 * is null, handleCall and dispatch queue work in pendingCalls and bind GlimVpnService. Once the
 * service is bound, handleCall posts the call to ipcThread, so service calls leave the main
 * thread. Pending Flutter results wait in three deques guarded by lock and are answered on the UI
 * thread.
 */
package com.garritec.android

import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.EventChannel.EventSink
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.Locale
import java.util.Timer
import java.util.concurrent.atomic.AtomicReference
import java.util.function.UnaryOperator
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import tasks.ReplyAllTask
import callbacks.TaggedFunction

class VpnChannelHandler(@JvmField val dataDir: String, @JvmField val context: MainActivity,
                        @JvmField val vpnPermissionLauncher: ActivityResultLauncher<Intent>, @JvmField val mainMethodChannel: MethodChannel) :
    EventChannel.StreamHandler {
    companion object {
        /**
         * Returns the file's bytes, or an empty array when the file does not exist; it returns
         * null only when reading throws, so callers can tell a missing file from an unreadable
         * one.
         */
        @JvmStatic
        fun readFileOrEmpty(path: String) : ByteArray? {
            try {
                val file = File(path)
                return if (file.exists()) {
                    file.readBytes()
                } else {
                    "".toByteArray()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
        /**
         * Branches are checked in order and the first matching substring decides. For example,
         * captive.apple.com answering 200 with body "Success\n" passes after trim, while a 204
         * with an empty body from the same host fails the text check.
         */
        @JvmStatic
        fun isProbeSuccess(responseCode: Int, url: String, body: String): Boolean {
            val trimmed = body.trim()
            return when {
                url.contains("/generate_204") -> responseCode == 204
                url.contains("captive.apple.com") -> responseCode in 200..399 && trimmed == "Success"
                url.contains("msftconnecttest.com") -> responseCode in 200..399 && trimmed == "Microsoft Connect Test"
                url.contains("msftncsi.com") -> responseCode in 200..399 && trimmed == "Microsoft NCSI"
                // Uses contains rather than equality, so the page passes if Success appears
                // anywhere in its body.
                url.contains("apple.com/library/test/success.html") -> responseCode in 200..399 && trimmed.contains("Success")
                else -> responseCode in 200..399
            }
        }
        /**
         * Matches the same four substrings that isProbeSuccess pairs with a body-text check.
         */
        @JvmStatic
        fun isCaptiveUrl(url: String): Boolean {
            return url.contains("captive.apple.com") ||
                    url.contains("msftconnecttest.com") ||
                    url.contains("msftncsi.com") ||
                    url.contains("apple.com/library/test/success.html")
        }
        /**
         * Each drain takes lock on its own, and the combined list goes to a single ReplyAllTask;
         * when nothing is pending, no task is posted.
         */
        @JvmStatic
        fun flushPendingResults(handler: VpnChannelHandler) {
            val results = buildList<MethodChannel.Result> {
                addAll(handler.drainResults(handler.pendingResultsA))
                addAll(handler.drainResults(handler.pendingResultsB))
                addAll(handler.drainResults(handler.pendingResultsC))
            }
            if (results.isEmpty()) {
                return
            }
            // 必须在主线程回复 Flutter，否则会抛 Methods marked with @UiThread
            handler.context.runOnUiThread(ReplyAllTask(11, results))
        }
        /**
         * Takes the oldest result under lock. On an empty deque poll gives null, and that null is
         * still passed to ReplyTask.
         */
        @JvmStatic
        fun completePending(handler: VpnChannelHandler, pending: ArrayDeque<MethodChannel.Result>,
                            value: Boolean) {
            val result: MethodChannel.Result?
            synchronized(handler.lock) {
                result = pending.poll()
            }
            handler.context.runOnUiThread(ReplyTask(result, value, 2))
        }
    }
    /**
     * Monitor shared by drainResults and completePending, because ArrayDeque is not thread-safe.
     */
    @JvmField
    val lock = Any()
    var eventSink: EventSink? = null
    /**
     * Volatile so a value written on one thread is seen by handleCall and dispatch on other
     * threads; null means not bound.
     */
    @Volatile
    @JvmField
    var vpnService: ITunnelService? = null
    val serviceConnection = VpnServiceConnection(this)
    /**
     * Holds work that waits for the service connection; handleCall and dispatch add to it.
     */
    @JvmField
    val pendingCalls = ArrayDeque<(Boolean) -> Any?>()
    @JvmField
    val pendingResultsA = ArrayDeque<MethodChannel.Result>()
    @JvmField
    val pendingResultsB = ArrayDeque<MethodChannel.Result>()
    @JvmField
    val pendingResultsC = ArrayDeque<MethodChannel.Result>()
    val serviceCallback = VpnServiceCallbackStub(this)
    var dataCollectionEnabled = false
    @JvmField
    val channelHandler = TunMethodCallHandler(this)
    /**
     * registerForActivityResult must be called before the activity is started, so this handler has
     * to be built early in the activity's lifecycle.
     */
    val permissionRequest: ActivityResultLauncher<Intent> = context.registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        channelHandler)
    val pendingPermission = ArrayDeque<(Boolean) -> Unit>()
    /**
     * Started at once, because the Handler below needs this thread's looper, which a thread that
     * has not started does not have.
     */
    val ipcThread = HandlerThread("ipcThread").apply { start() }
    @JvmField
    val ipcHandler = Handler(ipcThread.looper)
    val pendingProbeResult = AtomicReference<Deferred<*>?>(null)
    /**
     * Under isProbeSuccess, the two /generate_204 URLs must return 204, and the other four are
     * judged by their body text.
     */
    var probeUrls = listOf(
        "https://cp.cloudflare.com/generate_204",
        "https://captive.apple.com/",
        "http://www.msftconnecttest.com/connecttest.txt",
        "https://connectivitycheck.gstatic.com/generate_204",
        "http://www.msftncsi.com/ncsi.txt",
        "https://www.apple.com/library/test/success.html"
    )
    /**
     * With SupervisorJob, one failed child coroutine does not cancel the others in this scope.
     */
    @JvmField
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    val connectivityCallback = CoroutineLauncherOperator(this)
    init {
        try {
            val packageManager = context.getPackageManager()
            val packageName = context.getPackageName()
            val flags = 0
            val packageInfo = packageManager.getPackageInfo(packageName, flags)
            // Builds a string such as 1.2.0(45). longVersionCode is available only from API 28
            // (P), so older devices use the int versionCode.
            val version = packageInfo.versionName +
                "(" + (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    packageInfo.longVersionCode
                } else {
                    packageInfo.versionCode.toLong()
                }) + ")"
            val lastVersion = TunnelLogger.readAppVersion(dataDir)
            // Saved only when it differs from the stored value, so repeated launches of the same
            // build leave the stored value as it is.
            if (version.isNotEmpty() && version != lastVersion) {
                TunnelLogger.saveAppVersion(dataDir, version)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // 启动定时器，每3秒执行一次
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // The SimpleDateFormat, which is not thread-safe, is passed only to this task, so the
        // single Timer thread is its only user.
        Timer().schedule(DateTickTask(this, dateFormat), 0L, 3000L) // 延迟0ms, 间隔3000ms
    }

    override fun onCancel(arguments: Any?) {
        eventSink = null
    }

    /**
     * eventSink holds only the latest listener, and onCancel sets it back to null.
     */
    override fun onListen(arguments: Any?, events: EventSink) {
        eventSink = events
    }

    /**
     * When unbound, it queues a PermissionResultHandler, starts the service and binds with flags 0
     * (no BIND_AUTO_CREATE), so the bind depends on the startService call just before it. When
     * bound, it posts a ServiceCallTask to ipcHandler. It sends false if binding returns false or
     * either path throws.
     */
    fun handleCall(result: MethodChannel.Result, data: ByteArray, path: String?) {
        if (vpnService == null) {
            try {
                val work = PermissionResultHandler(this, result, data, path, 0)
                pendingCalls.offer(work)
                context.startService(Intent(context, GlimVpnService::class.java))
                val bindResult = context.bindService(Intent(context, GlimVpnService::class.java), serviceConnection, 0)
                if (!bindResult) {
                    result.success(false)
                    return
                }
                return
            } catch (e: Exception) {
                e.printStackTrace()
            }
            result.success(false)
            return
        }
        try {
            val work = ServiceCallTask(this, data, path, result)
            ipcHandler.post(work)
            return
        } catch (e: Exception) {
            e.printStackTrace()
        }
        result.success(false)
    }

    /**
     * Runs the runnable at once when VPN permission is still needed (prepare returns an Intent) or
     * the service is already bound. Otherwise it queues the runnable wrapped in a TaggedFunction,
     * binds with BIND_AUTO_CREATE, and still runs it directly if the bind returns false.
     */
    fun dispatch(runnable: Runnable) {
        val prepare = VpnService.prepare(context)
        if (prepare != null) {
            runnable.run()
            return
        }
        if (vpnService != null) {
            runnable.run()
            return
        }
        pendingCalls.offer(TaggedFunction(13, runnable))
        val bindResult = context.bindService(Intent(context, GlimVpnService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
        if (!bindResult) {
            runnable.run()
        }
    }

    /**
     * The probe stored in pendingProbeResult, started by connectivityCallback when none is running.
     */
    @Suppress("UNCHECKED_CAST")
    fun isConnectedProbeAsync(): Deferred<*> =
        pendingProbeResult.updateAndGet(connectivityCallback as UnaryOperator<Deferred<*>?>)!!

    /**
     * Polls until null, so the list keeps first-in, first-out order and the deque ends empty.
     * Holding lock for the whole drain stops other code using the same lock from adding or taking
     * entries partway through.
     */
    fun drainResults(deque: ArrayDeque<MethodChannel.Result>) : List<MethodChannel.Result> {
        synchronized(lock) {
            return buildList {
                var item: MethodChannel.Result? = deque.poll()
                while (item != null) {
                    add(item)
                    item = deque.poll()
                }
            }
        }
    }

}
