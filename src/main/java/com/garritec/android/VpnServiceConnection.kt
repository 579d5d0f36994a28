package com.garritec.android

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

/**
 * Tracks the binding to the VPN service for [VpnService2].
 */
class VpnServiceConnection(
    private val vpnManager: VpnService2,
) : ServiceConnection {

    override fun onBindingDied(name: ComponentName?) {
        vpnManager.vpnService = null
        VpnService2.flushPendingResults(vpnManager)
    }

    override fun onNullBinding(name: ComponentName?) {
        vpnManager.vpnService = null
        VpnService2.flushPendingResults(vpnManager)
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        val manager = vpnManager
        // In the same process queryLocalInterface returns the implementation itself. Otherwise the
        // binder is wrapped in a proxy that forwards calls across processes.
        val vpnService: IVpnManager? = binder?.let { remote ->
            val local = remote.queryLocalInterface("com.garritec.android.IVpnManager")
            if (local is IVpnManager) {
                local
            } else {
                TunnelServiceProxy().also { it.remote = remote }
            }
        }
        manager.vpnService = vpnService
        manager.vpnService!!.attachCallbacks(vpnManager.networkCallback)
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
        VpnService2.flushPendingResults(vpnManager)
    }
}
