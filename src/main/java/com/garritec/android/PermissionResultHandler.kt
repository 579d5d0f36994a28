package com.garritec.android

import io.flutter.plugin.common.MethodChannel

/**
 * Kind 0 posts a ServiceCallTask when granted and answers false when denied. Any other value
 * starts the VPN directly when granted and answers with a PERMISSION_DENIED error when denied.
 */
class PermissionResultHandler(val owner: VpnChannelHandler, val result: MethodChannel.Result, val authz: ByteArray, val address: String?, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (kind == 0) {
            if (granted) {
                owner.ipcHandler.post(ServiceCallTask(owner, authz, address, result))
            } else {
                result.success(false)
            }
        } else {
            if (granted) {
                owner.handleCall(result, authz, address)
            } else {
                result.error("PERMISSION_DENIED", "VPN permission denied by user", "permission denied")
            }
        }
    }
}
