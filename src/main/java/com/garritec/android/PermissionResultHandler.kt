package com.garritec.android

import io.flutter.plugin.common.MethodChannel

/**
 * vrResult 0 posts a ServiceCallTask when granted and answers false when denied. Any other value
 * starts the VPN directly when granted and answers with a PERMISSION_DENIED error when denied.
 */
class PermissionResultHandler(val data: VpnChannelHandler, val key: MethodChannel.Result, val kind: ByteArray, val result: String?, val vrResult: Int) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (vrResult == 0) {
            if (granted) {
                data.ipcHandler.post(ServiceCallTask(data, kind, result, key))
            } else {
                key.success(false)
            }
        } else {
            if (granted) {
                data.handleCall(key, kind, result)
            } else {
                key.error("PERMISSION_DENIED", "VPN permission denied by user", "permission denied")
            }
        }
    }
}
