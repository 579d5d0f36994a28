package com.garritec.android

import java.io.File
import java.io.FileInputStream
import java.nio.charset.StandardCharsets

/** [Runnable] that creates and configures the native tunnel if needed and starts the transmit thread. */
class TunnelConnectTask(
    private val service: GlimVpnService,
    private val captureEnabled: Boolean,
    private val configBytes: ByteArray,
    private val sessionId: Long,
    private val transmitTag: String,
) : Runnable {

    override fun run() {
        service.log("post connecting tunnel")
        // The tunnel is built only once. A later run only restarts the transmit thread if it is
        // missing.
        if (service.tunnel == null) {
            val auroraDir = service.dataDir.path + "/aurora/"
            File(auroraDir).mkdirs()
            // This local shadows the constructor's configBytes. Both are passed to NativeTunnel:
            // these stored bytes first, and this.configBytes last.
            val configBytes = TunnelLogger.loadVpnBaseUrl(service.dataDir.path).let { bytes ->
                when {
                    // Stored bytes are used unless they are empty or exactly the single byte 0x90.
                    // Either case falls back to the default.
                    bytes.isNotEmpty() && !bytes.contentEquals(byteArrayOf(0x90.toByte())) -> bytes
                    else -> GlimVpnService.DEFAULT_BASE_URL_BYTES
                }
            }
            // A capture URL is set only when capture is enabled.
            val baseUrl = when (captureEnabled) {
                true -> "https://api.relay.example/api/proxy/capture"
                false -> ""
            }
            val supportDir = "${service.dataDir}/support/network.log"
            TunnelLogger.appendNetworkLog(
                service.dataDir.path,
                service.formatLogLine("[GlimVpnService] NativeTunnel init baseUrlBytes"),
            )
            service.tunnel = NativeTunnel(
                configBytes, baseUrl, auroraDir, supportDir, this.configBytes,
            )
            service.tunnel!!.notifyTarget = TimeoutCallback(sessionId, service)
            service.tunnel!!.outputSink = TunnelOutputListener(service)
            service.activeTransport?.let { transport -> service.tunnel?.setSessionName(transport) }
            // A missing or unreadable flag file counts as disabled. toBoolean() is true only for
            // "true", ignoring case, after trimming.
            val socks5Enabled = try {
                val file = File(service.dataDir.path + "/support/socks5_enabled.txt")
                if (file.exists()) {
                    FileInputStream(file).use { stream ->
                        String(stream.readBytes(), StandardCharsets.UTF_8).trim().toBoolean()
                    }
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            // A SOCKS5 start failure or exception is only logged, and tunnel setup continues.
            if (socks5Enabled) {
                try {
                    if (service.tunnel?.setSocks5(true) == true) {
                        service.log("socks5 proxy started on port 10800, stacks: ${service.tunnel?.stackCount()}")
                    } else {
                        service.logWarning("socks5 proxy failed to start on port 10800")
                    }
                } catch (e: RuntimeException) {
                    service.logException(e)
                } catch (t: Throwable) {
                    service.logException(t)
                }
            }
            val meshEnabled = try {
                val file = File(service.dataDir.path + "/support/mesh_enabled.txt")
                if (file.exists()) {
                    FileInputStream(file).use { stream ->
                        String(stream.readBytes(), StandardCharsets.UTF_8).trim().toBoolean()
                    }
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            // Mesh is handled like SOCKS5: failures are logged and do not stop setup.
            if (meshEnabled) {
                try {
                    if (service.tunnel?.setMesh(true) == true) {
                        service.log("mesh intent dispatched")
                    } else {
                        service.logWarning("mesh setMesh returned false on startup")
                    }
                } catch (e: RuntimeException) {
                    service.logException(e)
                } catch (t: Throwable) {
                    service.logException(t)
                }
            }
            // A false result schedules message 1 on the handler after 3000 ms. With no handler, no
            // retry is sent. Only RuntimeException is caught here.
            try {
                service.log("initial address update: calling tunnel.address")
                val ok = service.tunnel!!.updateAddress(service.currentAddress())
                service.log("initial address update result: $ok")
                if (!ok) {
                    service.logWarning("initial address update failed, will retry in 3 seconds")
                    service.handler?.sendEmptyMessageDelayed(1, 3000L)
                }
            } catch (e: RuntimeException) {
                service.logException(e)
            }
            service.log("create tunnel reference: ${service.tunnel}")
        }
        // The transmit thread is created and started at most once while workerThread is set.
        if (service.workerThread == null) {
            service.workerThread = Thread(ServiceTask(service, transmitTag)).also {
                it.name = "vpn-tun-transmit"
            }
            service.workerThread!!.start()
        }
    }
}
