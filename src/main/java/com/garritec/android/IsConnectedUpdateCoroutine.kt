package com.garritec.android

import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Awaits the pending VPN connected-state probe and returns the answer in a
 * [io.flutter.plugin.common.MethodChannel.Result] on the main thread
 * 
 * @param result The result to be returned
 */
internal suspend fun VpnChannelHandler.isConnectedUpdate(result: MethodChannel.Result) {
    // The lambda ignores the stored value and puts a new probe in place on every call. The cast
    // throws if the probe yields a non-Boolean.
    val isConnected = pendingProbeResult.updateAndGet {
        isConnectedProbeAsync()
    }!!.await() as Boolean

    // Flutter results must be answered on the main thread.
    withContext(Dispatchers.Main) { result.success(isConnected) }
}
