package com.garritec.android

import android.os.RemoteException
import io.flutter.plugin.common.MethodChannel

/**
 * Runnable for handling IPC calls to remote service
 *
 */
internal class ServiceCallTask : Runnable {
    /**
     * 0 starts the remote service and replies; any other value hands the call to handleCall. The
     * constructors differ only in parameter order, and that order picks the kind.
     */
    private val kind: Int
    private val owner: VpnChannelHandler
    private val result: MethodChannel.Result
    private val data: ByteArray
    private val argument: String?

    /**
     * Constructs a runnable that hands the call to [VpnChannelHandler.handleCall].
     *
     * @param owner service wrapper that handles the call
     * @param result the result object to get a call answer
     * @param data value to be used in call
     * @param argument argument to be used in call
     */
    constructor(owner: VpnChannelHandler, result: MethodChannel.Result, data: ByteArray, argument: String?) {
        this.kind = 1
        this.owner = owner
        this.result = result
        this.data = data
        this.argument = argument
    }

    /**
     * Constructs a runnable that calls the remote service and replies on the UI thread.
     *
     * @param owner service wrapper holding the remote service
     * @param data value to be used in call
     * @param argument argument to be used in call
     * @param result the result object to get a call answer
     */
    constructor(owner: VpnChannelHandler, data: ByteArray, argument: String?, result: MethodChannel.Result) {
        this.kind = 0
        this.owner = owner
        this.data = data
        this.argument = argument
        this.result = result
    }

    override fun run() {
        when (kind) {
            0 -> {
                // Stays false when vpnService is null or start throws RemoteException, so a reply
                // is still sent.
                var success = false
                try {
                    val vpnService = owner.vpnService
                    if (vpnService != null) {
                        success = vpnService.startTunnel(argument, owner.dataCollectionEnabled, data)
                    }
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }
                // The reply is posted to the UI thread because a MethodChannel.Result must be
                // answered on the platform main thread.
                owner.context.runOnUiThread(ReplyTask(this.result, success, 0))
            }

            else -> owner.handleCall(result, data, argument)
        }
    }
}
