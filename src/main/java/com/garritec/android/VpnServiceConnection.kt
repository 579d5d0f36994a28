package com.garritec.android

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

/**
 * Tracks the binding to the VPN service for [VpnChannelHandler].
 */
class VpnServiceConnection(
    private val vpnManager: VpnChannelHandler,
) : ServiceConnection {

    override fun onBindingDied(name: ComponentName?) {
        vpnManager.vpnService = null
        VpnChannelHandler.flushPendingResults(vpnManager)
    }

    override fun onNullBinding(name: ComponentName?) {
        vpnManager.vpnService = null
        VpnChannelHandler.flushPendingResults(vpnManager)
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        val manager = vpnManager
        // In the same process queryLocalInterface returns the implementation itself. Otherwise the
        // binder is wrapped in a proxy that forwards calls across processes.
        val vpnService: ITunnelService? = binder?.let { remote ->
            val local = remote.queryLocalInterface(ServiceHolder.DESCRIPTOR)
            if (local is ITunnelService) {
                local
            } else {
                ITunnelServiceProxy().also { it.binder = remote }
            }
        }
        manager.vpnService = vpnService
        manager.vpnService!!.registerCallback(vpnManager.serviceCallback)
        // The notification is posted to ipcHandler rather than sent from the binder callback.
        vpnManager.ipcHandler.post(ChannelNotifyTask(vpnManager, 0))
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        vpnManager.vpnService = null
        // Calls still queued for the lost service are answered with false before the pending
        // results are flushed.
        while (vpnManager.pendingCalls.isNotEmpty()) {
            vpnManager.pendingCalls.pop().invoke(false)
        }
        VpnChannelHandler.flushPendingResults(vpnManager)
    }
}
