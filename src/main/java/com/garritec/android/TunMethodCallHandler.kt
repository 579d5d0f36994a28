/*
 * Connects a Flutter method channel to a VPN tunnel. Each call is matched by name and handled in
 * one of three ways: by reading or writing files under the data directory's support folder, by
 * handing a task to the delegate's dispatch, or by starting Android system intents. The
 * MethodChannel.Result is either completed here or passed to the dispatched task, which then owns
 * the reply. Starting the tunnel writes the authorization bytes and the virtual IP to files, then
 * either requests VPN consent or posts a start task. onPermissionResult later drains the
 * delegate's pendingPermission queue with the granted flag. The delegate holds all shared state:
 * data directory, context, coroutine scope, running service and launchers.
 */
package com.garritec.android

import android.app.Activity
import android.content.Intent
import android.net.VpnService
import android.provider.Settings
import android.util.Log
import androidx.activity.result.ActivityResult
import tasks.DispatchTask
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import callbacks.ActivityResultListener
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Acts as both the channel's call handler and the activity-result listener. It keeps no state of
 * its own; everything it reads or changes belongs to delegate.
 */
class TunMethodCallHandler(val delegate: VpnChannelHandler) : ActivityResultListener, MethodChannel.MethodCallHandler {

    /**
     * Completes every permission request queued by tunnel.start, giving each the same granted
     * flag. A null or non-ActivityResult argument makes the cast throw before any callback runs.
     */
    override fun onPermissionResult(activityResult: Any?) {
        val callbacks = delegate.pendingPermission
        val result = activityResult as ActivityResult
        // Only RESULT_OK counts as granted, so a dismissed or cancelled consent dialog gives false
        // to every waiting callback.
        val granted = result.resultCode == Activity.RESULT_OK
        // Each callback is popped before it is invoked, so none runs twice and the queue is empty
        // once the loop ends.
        while (callbacks.isNotEmpty()) {
            callbacks.pop().invoke(granted)
        }
    }

    /**
     * Every branch must answer result exactly once, either directly or through the task it
     * dispatches. The paths are rebuilt from delegate.dataDir on each call.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val dataDir = delegate.dataDir
        // All state files live under dataDir/support. tunnel.start, tunnel.stop and tunnel.status
        // share the tunnel and vip paths built here.
        val tunnelPath = "$dataDir/support/tunnel.txt"
        val vipPath = "$dataDir/support/vip.txt"
        // Read by rules.get, and used by both rules.set variants to capture the previous rules
        // before they are overwritten.
        val rulesPath = "$dataDir/support/rules.txt"
        when (call.method) {
            "closeOtherVpn" -> {
                // Answers true without doing anything else.
                result.success(true)
            }
            "setNetworkLock" -> {
                val context = delegate.context
                try {
                    // Tries the system VPN settings screen first and falls back to the general
                    // settings screen if that activity cannot be started. The reply is false only
                    // when both attempts throw.
                    val intent = Intent(Settings.ACTION_VPN_SETTINGS)
                    context.startActivity(intent)
                    result.success(true)
                } catch (e: Exception) {
                    try {
                        val intent = Intent(Settings.ACTION_SETTINGS)
                        context.startActivity(intent)
                        result.success(true)
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                        result.success(false)
                    }
                }
            }
            "tunnel.connectTime" -> {
                try {
                    // The dispatched task sends the reply. The catch covers only failures while
                    // building or dispatching the task, and in that case the reply is 0.0.
                    val handoff = WidgetTask(result, delegate, 0)
                    delegate.dispatch(handoff)
                } catch (e: Exception) {
                    result.success(0.0)
                }
            }
            "tunnel.traffic" -> {
                // There is no try here, so an exception while building or dispatching the task
                // propagates out of onMethodCall.
                val task = WidgetTask(delegate, result, 5)
                delegate.dispatch(task)
            }
            "mesh.status" -> {
                val task = WidgetTask(delegate, result, 3)
                delegate.dispatch(task)
            }
            "tunnel.status" -> {
                val bytes = try {
                    // A missing or unreadable tunnel file means not running. The return works
                    // because result.success returns Unit, the same return type as onMethodCall.
                    FileInputStream(tunnelPath).use { it.readBytes() }
                } catch (e: Exception) {
                    return result.success(false)
                }
                // An empty file is what tunnel.stop leaves behind, so it is reported as stopped
                // without asking the task.
                if (bytes.isEmpty()) {
                    result.success(false)
                    return
                }
                try {
                    val handoff = WidgetTask(result, delegate, 11)
                    delegate.dispatch(handoff)
                } catch (e: Exception) {
                    result.success(false)
                }
            }
            "tunnel.stop" -> {
                try {
                    // Both files are truncated to zero length rather than deleted, which makes a
                    // later tunnel.status report false. true only means that the files were
                    // cleared and the stop intent was handed to startService without throwing; it
                    // does not wait for the service to stop.
                    FileOutputStream(tunnelPath).use { it.write(ByteArray(0)) }
                    FileOutputStream(vipPath).use { it.write(ByteArray(0)) }
                    val intent = Intent(delegate.context, GlimVpnService::class.java)
                    intent.action = GlimVpnService.ACTION_STOP
                    delegate.context.startService(intent)
                    result.success(true)
                } catch (e: Exception) {
                    result.success(false)
                }
            }
            "tunnel.command" -> {
                try {
                    // These casts are unchecked. Non-map arguments or a missing or non-string
                    // command throw, and the catch turns that into false.
                    val args = call.arguments as Map<*, *>
                    val command = args.get("command") as String
                    val task = BackgroundResultRunnable(delegate, command, result, 0)
                    delegate.dispatch(task)
                } catch (e: Exception) {
                    result.success(false)
                }
            }
            "delete.network.log" -> {
                try {
                    // Removes both log files in order. A missing file is treated as already
                    // handled, while a failed delete stops the loop and returns false.
                    TunnelLogger.ensureSupportDir(dataDir)
                    val networkLog = TunnelLogger.supportFile(dataDir, "network.log")
                    val libraryLog = TunnelLogger.supportFile(dataDir, "library.log")
                    val logFilesToDelete = arrayOf(networkLog, libraryLog)
                    val deletedFiles = mutableListOf<String>()
                    val notFoundFiles = mutableListOf<String>()
                    var failed = false
                    for (logFile in logFilesToDelete) {
                        if (logFile.exists()) {
                            val deleted = logFile.delete()
                            if (deleted) {
                                deletedFiles.add(logFile.name)
                            } else {
                                Log.e("TunFileUtils", "Failed to delete network log file: ${logFile.name}")
                                failed = true
                                // Leaving the loop means that when network.log cannot be deleted,
                                // library.log is not attempted.
                                break
                            }
                        } else {
                            notFoundFiles.add(logFile.name)
                        }
                    }
                    if (failed) {
                        result.success(false)
                    } else {
                        // Log success or information about files not found
                        if (deletedFiles.isNotEmpty()) {
                            Log.i("TunFileUtils", "Network log files successfully deleted: " + deletedFiles.joinToString(", "))
                        }
                        if (notFoundFiles.isNotEmpty()) {
                            Log.d("TunFileUtils", "Network log files do not exist, nothing to delete: " + notFoundFiles.joinToString(", "))
                        }
                        // Consider the operation successful if either deleted or not found is handled
                        result.success(true)
                    }
                } catch (e: Exception) {
                    Log.e("TunFileUtils", "Error deleting network log files", e)
                    e.printStackTrace()
                    result.success(false)
                }
            }
            "get.network.log" -> {
                // Returns the two paths, network log first, whether or not the files exist. The
                // contents are not read.
                TunnelLogger.ensureSupportDir(dataDir)
                val networkLog = TunnelLogger.supportFile(dataDir, "network.log")
                val libraryLog = TunnelLogger.supportFile(dataDir, "library.log")
                result.success(arrayOf(networkLog.path, libraryLog.path).toList())
            }
            "add.network.log" -> {
                try {
                    // A missing logContent is appended as an empty string. The reply is whatever
                    // appendLog returns.
                    val content = call.argument<String>("logContent")
                    result.success(TunnelLogger.appendLog(dataDir, "network.log", "Client", content ?: ""))
                } catch (e: Exception) {
                    e.printStackTrace()
                    result.success(false)
                }
            }
            "vpn.route.next" -> {
                try {
                    // As with the other dispatched calls, the task owns the reply and false is
                    // sent only if dispatching itself throws.
                    val task = WidgetTask(delegate, result, 2)
                    delegate.dispatch(task)
                } catch (e: Exception) {
                    result.success(false)
                }
            }
            "setDataCollectionSwitch" -> {
                try {
                    // A missing value means off. The running service is updated immediately;
                    // otherwise only delegate.dataCollectionEnabled records it.
                    val value = call.argument<Boolean>("value") ?: false
                    delegate.dataCollectionEnabled = value
                    val instance = delegate.vpnService
                    if (instance != null && instance.isRunning()) {
                        instance.setAutoConnect(value)
                    }
                    result.success(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                    result.success(false)
                }
            }
            "setAppsLearnList" -> {
                val argument = call.argument<List<String>>("appsLearnList")
                // A missing list is saved as empty, which replaces any previously stored list.
                val appsLearnList = argument ?: emptyList()
                result.success(TunnelLogger.saveLearnList(dataDir, appsLearnList))
            }
            "vpn.auto.selected.get" -> {
                try {
                    val task = WidgetTask(delegate, result, 10)
                    delegate.dispatch(task)
                } catch (e: Exception) {
                    // The failure reply here is an empty byte array, not false, to match the type
                    // this call normally returns.
                    result.success(ByteArray(0))
                }
            }
            "getAppsLearnList" -> result.success(TunnelLogger.loadLearnList(dataDir))
            "clearAppsVisitTimes" -> {
                // Gives true when the file is absent or was deleted, and gives the false from
                // delete when removal fails.
                val success = try {
                    val visitTimesFile = File("$dataDir/support/apps_visit_time.txt")
                    if (visitTimesFile.exists()) {
                        visitTimesFile.delete()
                    } else {
                        true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                result.success(success)
            }
            "getAppsVisitTimes" -> result.success(TunnelLogger.loadVisitTimes(dataDir))
            "vpn.optimize" -> {
                // The as? casts turn a missing or wrongly typed value into null. Both data (a Dart
                // Uint8List arrives as ByteArray) and autoOptimize are required, and either
                // missing produces a channel error rather than success(false).
                val args = call.arguments as? Map<*, *>
                val data = args?.get("data") as? ByteArray
                val auto = args?.get("autoOptimize") as? Boolean
                if (data == null || auto == null) {
                    result.error("INVALID_ARGUMENTS", "Invalid arguments for vpn.optimize. Expected 'data' as Uint8List and 'autoOptimize' as Bool.", null)
                    return
                }
                try {
                    val task = DispatchTask(delegate, result, data, auto, 5)
                    delegate.dispatch(task)
                } catch (e: Exception) {
                    result.success(false)
                }
            }
            "vpn.direct" -> {
                val args = call.arguments as? Map<*, *>
                val data = args?.get("data") as? ByteArray

                if (data == null) {
                    result.error("INVALID_ARGUMENTS", "Invalid arguments for vpn.direct. Expected 'data' as Uint8List.", null)
                    return
                }
                try {
                    // Uses the same task type as vpn.optimize, passing no flag.
                    val task = DispatchTask(delegate, result, data, null, 6)
                    delegate.dispatch(task)
                } catch (e: Exception) {
                    result.success(false)
                }
            }
            "vpn.baseUrl.get" -> result.success(TunnelLogger.loadVpnBaseUrl(dataDir))
            "vpn.baseUrl.set" -> {
                try {
                    // Creates the support folder before writing and overwrites any stored value. A
                    // missing data argument writes the single fallback byte instead.
                    val supportDir = File("$dataDir/support")
                    if (!supportDir.exists()) supportDir.mkdirs()
                    val bytes = call.argument<ByteArray>("data") ?: byteArrayOf(0x90.toByte()) // fallback byte
                    FileOutputStream("$dataDir/support/vpn_base_url.data").use { it.write(bytes) }
                    result.success(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                    result.success(false)
                }
            }
            "tunnel.start" -> {
                // These casts are unchecked, so a missing authz or vip throws out of onMethodCall.
                // The SOCKS5 and mesh switches are persisted before the tunnel files are written,
                // whether or not the later steps succeed, and their return values are ignored.
                val arguments = call.arguments as Map<*, *>
                val authz = arguments["authz"] as ByteArray
                val vip = arguments["vip"] as String
                val socks5Enabled = arguments["socks5Enabled"] as? Boolean ?: false
                TunnelLogger.setSocks5Enabled(dataDir, socks5Enabled)
                val meshEnabled = arguments["meshEnabled"] as? Boolean ?: false
                TunnelLogger.setMeshEnabled(dataDir, meshEnabled)
                val written = try {
                    // The tunnel file is written before the vip file. If the vip write fails, the
                    // new authorization bytes are already on disk and the reply is false.
                    FileOutputStream(tunnelPath).use { it.write(authz) }
                    FileOutputStream(vipPath).use { it.write(vip.toByteArray(StandardCharsets.UTF_8)) }
                    true
                } catch (e: Exception) {
                    false
                }
                if (!written) {
                    result.success(false)
                    return
                }
                // VpnService.prepare returns null when the app already holds VPN consent.
                // Otherwise it returns the intent for the system consent dialog.
                val permissionIntent = VpnService.prepare(delegate.context)
                if (permissionIntent != null) {
                    // The handler is queued before the dialog is launched, so it is waiting when
                    // onPermissionResult drains the queue. The reply is sent later from that
                    // handler.
                    delegate.pendingPermission.offer(PermissionResultHandler(delegate, result, authz, vip, 1))
                    delegate.permissionRequest.launch(permissionIntent)
                } else {
                    // Posted to ipcHandler instead of going through dispatch.
                    delegate.ipcHandler.post(ServiceCallTask(delegate, result, authz, vip))
                }
            }
            "socks5.status" -> {
                val task = WidgetTask(delegate, result, 4)
                delegate.dispatch(task)
            }
            "socks5.set" -> {
                // The switch is persisted first and the probe task runs only after that succeeds.
                // On a persist failure this branch replies with the string failure, whereas
                // mesh.set replies with false.
                val value = call.argument<Boolean>("value") ?: false
                val persisted = TunnelLogger.setSocks5Enabled(dataDir, value)
                if (!persisted) {
                    TunnelLogger.appendNetworkLog(dataDir, "[TunDelegate] socks5.set failed: persist switch")
                    result.success("failure")
                    return
                }
                val task = ProbeTask(delegate, value, result, 0)
                delegate.dispatch(task)
            }
            "mesh.set" -> {
                val value = call.argument<Boolean>("value") ?: false
                val persisted = TunnelLogger.setMeshEnabled(dataDir, value)
                if (!persisted) {
                    TunnelLogger.appendNetworkLog(dataDir, "[TunDelegate] mesh.set failed: persist switch")
                    result.success(false)
                    return
                }
                // Same sequence as socks5.set. The last task argument selects mesh rather than
                // SOCKS5.
                val task = ProbeTask(delegate, value, result, 1)
                delegate.dispatch(task)
            }
            "rules.get" -> {
                // A missing or unreadable rules file is returned as an empty array rather than an
                // error.
                val rules = try {
                    FileInputStream(rulesPath).use { it.readBytes() }
                } catch (e: Exception) {
                    ByteArray(0)
                }
                result.success(rules)
            }
            "rules.set" -> {
                // The cast is outside the try, so non-byte-array arguments throw out of
                // onMethodCall. The old rules must be read before saveRules, because reading
                // afterwards would return the new data; the task receives both.
                val rulesData = call.arguments as ByteArray
                try {
                    val oldRules = VpnChannelHandler.readFileOrEmpty(rulesPath)
                    val persisted = TunnelLogger.saveRules(dataDir, rulesData)
                    if (!persisted) {
                        TunnelLogger.appendNetworkLog(dataDir, "[TunDelegate] rules.set failed: persist rules")
                        return result.success(false)
                    }
                    val task = ResultDispatchRunnable(0, delegate, result, rulesData, oldRules)
                    delegate.dispatch(task)
                } catch (e: Exception) {
                    result.success(false)
                }
            }
            "rules.set.withProbe" -> {
                // Identical to rules.set except for the first task argument, 1 instead of 0.
                val rulesData = call.arguments as ByteArray
                try {
                    val oldRules = VpnChannelHandler.readFileOrEmpty(rulesPath)
                    val persisted = TunnelLogger.saveRules(dataDir, rulesData)
                    if (!persisted) {
                        TunnelLogger.appendNetworkLog(dataDir, "[TunDelegate] rules.set.withProbe failed: persist rules")
                        return result.success(false)
                    }
                    val task = ResultDispatchRunnable(1, delegate, result, rulesData, oldRules)
                    delegate.dispatch(task)
                } catch (e: Exception) {
                    result.success(false)
                }
            }
            "test.current.connectivity" -> {
                // Runs in the delegate's coroutine scope and replies from inside it. Each async is
                // awaited at once, so the probe and the latency measurement run one after the
                // other, and latency is measured only when the probe returns true. For example, a
                // true probe with a 42 ms latency gives connected=true and latencyMs=42.0.
                delegate.scope.launch {
                    try {
                        val conn = async {
                            delegate.isConnectedProbeAsync().await() as Boolean
                        }.await()
                        val lat = async {
                            if (conn) delegate.latencyMs().toDouble() else 0.0
                        }.await()
                        result.success(
                            mapOf(
                                "networkAvailable" to conn,
                                "connected" to conn,
                                "latencyMs" to lat
                            )
                        )
                    } catch (e: Exception) {
                        // Any failure, including a probe result that is not a Boolean, is reported
                        // as disconnected with zero latency.
                        result.success(
                            mapOf(
                                "networkAvailable" to false,
                                "connected" to false,
                                "latencyMs" to 0.0
                            )
                        )
                    }
                }
            }
            "test.current.connectivity.fromNetworkExtension" -> {
                // Runs exactly the same probe and latency sequence as test.current.connectivity.
                // There is no separate network-extension path.
                delegate.scope.launch {
                    try {
                        val conn = async {
                            delegate.isConnectedProbeAsync().await() as Boolean
                        }.await()
                        val lat = async {
                            if (conn) delegate.latencyMs().toDouble() else 0.0
                        }.await()
                        result.success(
                            mapOf(
                                "networkAvailable" to conn,
                                "connected" to conn,
                                "latencyMs" to lat
                            )
                        )
                    } catch (e: Exception) {
                        result.success(
                            mapOf(
                                "networkAvailable" to false,
                                "connected" to false,
                                "latencyMs" to 0.0
                            )
                        )
                    }
                }
            }
            "getAppLearnMode" -> {
                try {
                    // The support folder is created even on this read path. A missing file answers
                    // with an empty string, and existing content is decoded as UTF-8.
                    val supportDir = File("$dataDir/support")
                    if (!supportDir.exists()) supportDir.mkdirs()
                    val file = File("$dataDir/support/app_learn_mode.txt")
                    if (!file.exists()) return result.success("")
                    val content = FileInputStream(file).use {
                        it.readBytes().toString(StandardCharsets.UTF_8)
                    }
                    result.success(content)
                } catch (e: Exception) {
                    e.printStackTrace()
                    result.success("")
                }
            }
            "setAppLearnMode" -> {
                try {
                    val supportDir = File("$dataDir/support")
                    if (!supportDir.exists()) supportDir.mkdirs()
                    val appLearnMode = call.argument<String>("appLearnMode")
                    // Overwrites the mode file with the argument's text encoded as UTF-8.
                    FileOutputStream("$dataDir/support/app_learn_mode.txt").use {
                        it.write(appLearnMode.toString().toByteArray(StandardCharsets.UTF_8))
                    }
                    result.success(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                    result.success(false)
                }
            }
            "isNetworkLock" -> {
                try {
                    // The task owns the reply, and false is sent only if dispatching throws.
                    val task = WidgetTask(result, delegate, 1)
                    delegate.dispatch(task)
                } catch (e: Exception) {
                    result.success(false)
                }
            }
            "removeVpnConfig" -> result.success(true)
            "requestVpnPermission" -> {
                val mc = delegate.mainMethodChannel
                try {
                    // The reply to this call is always null and carries no outcome. The outcome is
                    // sent over mainMethodChannel as vpnPermissionResult: true at once when
                    // consent is already held, false if prepare throws, and from the launcher's
                    // callback when the dialog is shown.
                    val intent = VpnService.prepare(delegate.context)
                    if (intent != null) delegate.vpnPermissionLauncher.launch(intent)
                    else mc.invokeMethod("vpnPermissionResult", true)
                } catch (e: Exception) {
                    e.printStackTrace()
                    mc.invokeMethod("vpnPermissionResult", false)
                }
                result.success(null)
            }
            "isVpnPermissionGranted" -> {
                val granted = try {
                    // Granted means prepare needs no dialog. An exception from prepare is reported
                    // as not granted.
                    VpnService.prepare(delegate.context) == null
                } catch (e: Exception) { e.printStackTrace(); false }
                result.success(granted)
            }
            else -> result.notImplemented()
        }
    }
}
