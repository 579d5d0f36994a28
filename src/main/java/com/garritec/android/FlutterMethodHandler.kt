package com.garritec.android

import android.app.Activity
import androidx.activity.result.ActivityResult
import callbacks.ActivityResultListener
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * Answers the glim/home_widget channel: takePendingCommand hands over the newest widget command
 * once (null when there is none), publish stores the widget snapshot and re-renders the widgets
 * off the UI thread. As the VPN-permission dialog's result callback it reports the outcome to Dart
 * as vpnPermissionResult.
 */
class FlutterMethodHandler(private val activity: MainActivity) : MethodChannel.MethodCallHandler, ActivityResultListener {

  override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
    when (call.method) {
      "takePendingCommand" -> {
        val command = activity.pendingCommand
        activity.pendingCommand = null
        result.success(command)
      }
      "publish" -> {
        val snapshot = call.arguments as? Map<*, *>
        if (snapshot == null) {
          result.error("INVALID_ARGUMENTS", "publish needs the snapshot map", null)
          return
        }
        ExecutorHolder.executor.execute(a0.DispatchTask(activity.applicationContext, 18, snapshot))
        result.success(true)
      }
      else -> result.notImplemented()
    }
  }

  override fun onPermissionResult(result: Any?) {
    val granted = (result as ActivityResult).resultCode == Activity.RESULT_OK
    activity.mainMethodChannel?.invokeMethod("vpnPermissionResult", granted)
  }
}
