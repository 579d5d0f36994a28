package com.garritec.android

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import java.net.HttpURLConnection
import java.net.URL

/**
 * Probes every URL in [VpnService2.probeUrls] concurrently, logs whether any probe succeeded and
 * clears [VpnService2.pendingProbeResult] when done.
 */
suspend fun VpnChannelHandler.connexCheck(): Boolean =
    coroutineScope {
    try {
        val urls = probeUrls
        // One async probe runs per URL, so all probes proceed concurrently. Each probe is bounded
        // by a 3000 ms connect timeout and a 3000 ms read timeout.
        val jobs = buildList {
            for (url in urls) {
                add(
                    async {
                        var ok = false
                        var conn: HttpURLConnection? = null
                        try {
                            conn = URL(url).openConnection() as HttpURLConnection
                            conn.connectTimeout = 3000
                            conn.readTimeout = 3000
                            conn.requestMethod = "GET"
                            conn.useCaches = false
                            // Redirects are not followed, so evaluateResponse sees a 3xx code as
                            // returned.
                            conn.instanceFollowRedirects = false
                            conn.setRequestProperty("Connection", "close")
                            conn.setRequestProperty("Cache-Control", "no-cache")
                            if (url.endsWith("/generate_204")) {
                                // The Range header asks for at most the first byte of the
                                // response.
                                conn.setRequestProperty("Range", "bytes=0-0")
                            }
                            conn.connect()
                            val code = conn.responseCode
                            // The body is read only for body probes with a 200–399 code. Every
                            // other probe passes an empty body.
                            val body = if (
                                VpnChannelHandler.isCaptiveUrl(url) && code in 200..399
                            ) {
                                conn.inputStream.bufferedReader().use { it.readText() }
                            } else {
                                ""
                            }
                            // Any exception leaves ok false. The connection is disconnected on
                            // every path.
                            ok = VpnChannelHandler.isProbeSuccess(code, url, body)
                        } catch (e: Exception) {
                            // treat as failure
                        } finally {
                            conn?.disconnect()
                        }
                        ok
                    },
                )
            }
        }
        val results = jobs.awaitAll()
        // One reachable URL is enough. An empty URL list yields false.
        val reachable = results.any { it }
        if (reachable) {
            TunnelLogger.appendNetworkLog(dataDir, "[connex] success")
        } else {
            TunnelLogger.appendNetworkLog(dataDir, "[connex] failed")
        }
        reachable
    } finally {
        // pendingProbeResult is cleared even when probing throws or is cancelled.
        pendingProbeResult.set(null)
    }
}

/** The coroutine body that [CoroutineLauncherOperator] starts: one [connexCheck] for [owner]. */
class ConnexCheckCoroutine(private val owner: VpnChannelHandler, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = owner.connexCheck()
}

/**
 * Milliseconds until the first probe URL answers with a passing response, or 0 when none does.
 */
suspend fun VpnChannelHandler.latencyMs(): Long = withContext(Dispatchers.IO) {
    probeUrls.firstNotNullOfOrNull { url ->
        val start = System.nanoTime()
        var conn: HttpURLConnection? = null
        try {
            conn = URL(url).openConnection() as HttpURLConnection
            conn.connectTimeout = 3000
            conn.readTimeout = 3000
            conn.instanceFollowRedirects = false
            val code = conn.responseCode
            val body = if (VpnChannelHandler.isCaptiveUrl(url) && code in 200..399) {
                conn.inputStream.bufferedReader().use { it.readText() }
            } else {
                ""
            }
            if (VpnChannelHandler.isProbeSuccess(code, url, body)) (System.nanoTime() - start) / 1_000_000 else null
        } catch (e: Exception) {
            null
        } finally {
            conn?.disconnect()
        }
    } ?: 0L
}
