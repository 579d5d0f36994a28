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
internal suspend fun VpnChannelHandler.isConnectedCheck(result: MethodChannel.Result) {
    // Each call stores a new probe in place of any pending one and awaits it. The cast throws if
    // the probe yields a non-Boolean.
    val isConnected = pendingProbeResult.updateAndGet {
        isConnectedProbeAsync()
    }!!.await() as Boolean

    // Switch to Main because a MethodChannel.Result must be answered there.
    withContext(Dispatchers.Main) { result.success(isConnected) }
}
