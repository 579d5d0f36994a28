package com.garritec.android

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.VpnService
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.camera.camera2.impl.RedactingLambda
import callbacks.TaggedFunction
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * The VPN service. Started by startService and stopped by [ACTION_STOP]; its binder is [ServiceHolder].
 * It builds the interface, runs the native tunnel on its transmit thread, follows the underlying
 * networks through [NetworkWatcher] and logs, redacted, through [TunnelLogger].
 */
class GlimVpnService : VpnService(), Handler.Callback {
    companion object {
        private const val TAG = "GlimVpnService"
        const val ACTION_STOP = "com.garritec.android.action.STOP_VPN"

        @JvmField val EMPTY_BYTES = ByteArray(0)

        /** A msgpack empty array: the tunnel gets no base URLs unless some are stored. */
        @JvmField val DEFAULT_BASE_URL_BYTES = byteArrayOf(0x90.toByte())

        @JvmField @Volatile var tunnelActive = false

        @JvmField @Volatile var sessionId = 0L

        private val KNOWN = setOf("true", "false", "null", "ok", "tcp", "udp", "dns", "http", "https", "v4", "v6", "v4v6")
        private val QUERY = Regex("[A-Za-z_-]+=[^&\\s]+")
        private val AUTH = Regex("(?i)(bearer\\s+|authz[\"':=\\s]+)([^\\s\"',;]+)")
        private val HOST = Regex("\\b((?:[A-Za-z0-9-]+\\.)+[A-Za-z]{2,})(:\\d+)?")
        private val IPV4 = Regex("\\b(\\d{1,3}(?:\\.\\d{1,3}){3})(:\\d+)?")
        private val SECRET = Regex("\\b([0-9A-Fa-f]{32,}|[A-Za-z0-9_-]{40,})\\b")
        private val AFTER_COLON = Regex("(?<=:)[A-Za-z0-9]+\\b")

        @JvmStatic
        fun transportName(caps: NetworkCapabilities): String = when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> "vpn"
            else -> "other"
        }

        /** Keeps the first and last two characters; shorter values are masked whole. */
        @JvmStatic
        fun maskValue(value: String): String =
            if (value.length <= 4) "*".repeat(value.length) else value.take(2) + "*".repeat(value.length - 4) + value.takeLast(2)

        @JvmStatic
        fun maskNumber(number: String): String = number.split('.').joinToString(".") { RedactingLambda(13)(it) as String }

        @JvmStatic
        fun replaceToken(value: String): String = "*".repeat(value.length)

        /** One log line cut to [max] characters, with tokens, hosts, addresses and secrets masked. */
        @JvmStatic
        fun redactLine(max: Int, line: String): String {
            var s = if (line.length > max) line.substring(0, max) else line
            s = QUERY.replace(s) { RedactingLambda(12)(it.value) as String }
            s = AUTH.replace(s) { RedactingLambda(10)(it) as String }
            s = HOST.replace(s) { RedactingLambda(7)(it) as String }
            s = IPV4.replace(s) { RedactingLambda(8)(it) as String }
            s = SECRET.replace(s) { RedactingLambda(11)(it) as String }
            val known = TaggedFunction(12, KNOWN)
            return AFTER_COLON.replace(s) { known(it) as String }
        }
    }

    @JvmField @Volatile var tunnel: NativeTunnel? = null
    @JvmField @Volatile var workerThread: Thread? = null
    @Volatile var handler: Handler? = null
    @Volatile var activeTransport: String? = null
    val networkTransports = ConcurrentHashMap<Network, String>()
    @Volatile var startTime = 0L
    private var tun: ParcelFileDescriptor? = null
    private var worker: HandlerThread? = null
    private var watcher: NetworkWatcher? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private val binder = ServiceHolder(this)

    override fun onCreate() {
        super.onCreate()
        worker = HandlerThread("vpn-worker").also { it.start() }
        handler = Handler(worker!!.looper, this)
        watcher = NetworkWatcher(this, 0)
        try {
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                .build()
            getSystemService(ConnectivityManager::class.java)?.registerNetworkCallback(request, watcher!!)
        } catch (e: RuntimeException) {
            logException(e)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_STOP) {
            log("stop requested")
            stopTunnel()
            stopSelf()
        }
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? =
        if (intent?.action == SERVICE_INTERFACE) super.onBind(intent) else binder

    override fun onRevoke() {
        log("vpn permission revoked")
        stopTunnel()
        binder.broadcast(StateSetter(true))
        super.onRevoke()
    }

    override fun onDestroy() {
        stopTunnel()
        watcher?.let {
            try {
                getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(it)
            } catch (e: RuntimeException) {
                logException(e)
            }
        }
        worker?.quitSafely()
        handler = null
        super.onDestroy()
    }

    /** Message 1 hands the current network address to the tunnel, retried every 3 s while it fails. */
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what != 1) return false
        val t = tunnel ?: return true
        if (!t.updateAddress(currentAddress()) && tunnelActive) handler?.sendEmptyMessageDelayed(1, 3000L)
        return true
    }

    /** Runs on the worker thread: builds the interface, then creates and starts the tunnel. */
    @Synchronized
    fun startTunnel(address: String, capture: Boolean, config: ByteArray): Boolean {
        if (tunnelActive) stopTunnel()
        log("start tunnel")
        tun = try {
            val host = address.substringBefore('/')
            val v6 = host.contains(':')
            val prefix = address.substringAfter('/', "").toIntOrNull() ?: if (v6) 128 else 32
            Builder().setSession("Glim").setMtu(1500)
                .addAddress(host, prefix)
                .addRoute(if (v6) "::" else "0.0.0.0", 0)
                .addDisallowedApplication(packageName)
                .establish()
        } catch (e: Throwable) {
            // Any failure to build the interface, including a platform without VPN support.
            logException(e)
            null
        }
        if (tun == null) logWarning("no interface established, tunnel runs without one")
        sessionId += 1
        startTime = System.currentTimeMillis()
        tunnelActive = true
        TunnelConnectTask(this, capture, config, sessionId, "vpn-tun-transmit").run()
        binder.broadcast { it.onReady() }
        return tunnelActive
    }

    /** Runs on the transmit thread until the tunnel stops. */
    fun runTunnel() {
        tunnel?.run(tun?.fileDescriptor)
    }

    @Synchronized
    fun stopTunnel() {
        if (!tunnelActive && tunnel == null && workerThread == null) return
        log("stop tunnel")
        tunnelActive = false
        handler?.removeMessages(1)
        ServiceTask(this, 2).run()
        try {
            tun?.close()
        } catch (e: IOException) {
            logException(e)
        }
        tun = null
        binder.broadcast { it.onStopped() }
    }

    /** Follows a change of the underlying networks into the running tunnel. */
    fun updateRouting() {
        activeTransport = networkTransports.values.firstOrNull()
        val t = tunnel ?: return
        try {
            setUnderlyingNetworks(networkTransports.keys.toTypedArray())
        } catch (e: RuntimeException) {
            logException(e)
        }
        activeTransport?.let { t.setSessionName(it) }
        handler?.sendEmptyMessage(1)
        TunnelLogger.cachedRules?.let { handler?.post(a0.DispatchTask(this, 19, it)) }
    }

    fun currentAddress(): String {
        val cm = getSystemService(ConnectivityManager::class.java) ?: return ""
        val network = networkTransports.keys.firstOrNull() ?: cm.activeNetwork ?: return ""
        return cm.getLinkProperties(network)?.linkAddresses?.joinToString(",") { it.address.hostAddress ?: "" } ?: ""
    }

    fun tunnelCommandOutput(line: String) {
        binder.broadcast { it.onMessage(line) }
    }

    fun post(task: Runnable): Boolean = mainHandler.post(task)

    fun callJni(command: String) {
        handler?.post(TunnelCommandRunnable(binder, command, 1))
    }

    fun callEvenIfStopped(value: String) {
        handler?.post(TunnelCommandRunnable(binder, value, 0))
    }

    fun formatLogLine(message: String): String =
        message.lines().joinToString("\n") { RedactingLambda(this, 9)(it) as String }

    fun log(message: String) {
        Log.d(TAG, message)
        appendLog(message)
    }

    fun logWarning(message: String) {
        Log.w(TAG, message)
        appendLog("WARN $message")
    }

    fun logException(t: Throwable) {
        Log.e(TAG, "tunnel error", t)
        appendLog("ERROR $t")
    }

    private fun appendLog(line: String) =
        TunnelLogger.appendNetworkLog(dataDir.path, formatLogLine("[GlimVpnService] $line"))
}
