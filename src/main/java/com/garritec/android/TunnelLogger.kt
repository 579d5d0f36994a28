/*
 * Keeps small pieces of app state as files in a "support" folder under the given data directory.
 * These are appended log lines, a per-package visit-time map, a comma-separated learn list,
 * true/false flags, a base URL blob, rules bytes and the app version. Most writers call
 * ensureSupportDir first and replace the whole file. Any exception becomes a false or empty result
 * after its stack trace is printed. appendLog trims the file, then prefixes each entry with the
 * version from readAppVersion, which reads the file once and then returns cachedAppVersion until
 * saveAppVersion replaces it.
 */
package com.garritec.android

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

object TunnelLogger {

    /**
     * Size cap in bytes (5 × 1024 × 1024); trimLogFile keeps half of it, 2,621,440 bytes.
     */
    private const val MAX_LOG_BYTES = 5_242_880L

    /**
     * Volatile so a version stored by one thread is seen by others; null means it has not been
     * loaded or saved yet.
     */
    @Volatile
    var cachedAppVersion: String? = null

    /**
     * Holds the bytes from the last saveRules call, set only after the file write succeeds.
     */
    @Volatile
    var cachedRules: ByteArray? = null

    @JvmStatic
    fun appendNetworkLog(dataDir: String, logMessage: String) {
        appendLog(dataDir, "network.log", "VPN", logMessage)
    }

    fun loadVisitTimes(dataDir: String): Map<String, Long> {
        return try {
            val visitFile = supportFile(dataDir, "apps_visit_time.txt")
            // A missing file gives an empty map, and this path does not create the support folder.
            if (!visitFile.exists()) return emptyMap()
            parseVisitTimes(visitFile.readBytes().toString(Charsets.UTF_8))
        } catch (e: Exception) {
            e.printStackTrace()
            emptyMap()
        }
    }

    fun setMeshEnabled(dataDir: String, enabled: Boolean): Boolean {
        return try {
            ensureSupportDir(dataDir)
            val meshFile = supportFile(dataDir, "mesh_enabled.txt")
            FileOutputStream(meshFile).use { it.write(enabled.toString().toByteArray(Charsets.UTF_8)) }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun supportFile(dataDir: String, name: String): File = File("$dataDir/support/$name")

    fun loadLearnList(dataDir: String): List<String> {
        return try {
            ensureSupportDir(dataDir)
            val learnFile = File("$dataDir/support/apps_learn_list.txt")
            if (!learnFile.exists()) return emptyList()
            val content = learnFile.readBytes().toString(Charsets.UTF_8)
            // Entries are trimmed and blanks dropped, so " a, ,b" loads as [a, b].
            content.split(",").map { it.trim() }.filter { it.isNotEmpty() }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    fun saveLearnList(dataDir: String, appList: List<String>): Boolean {
        return try {
            ensureSupportDir(dataDir)
            val learnFile = "$dataDir/support/apps_learn_list.txt"
            // Items are joined untrimmed, so an item that contains a comma comes back as several
            // entries from loadLearnList.
            val content = appList.joinToString(",") { it }
            FileOutputStream(learnFile).use { it.write(content.toByteArray(Charsets.UTF_8)) }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun parseVisitTimes(content: String): LinkedHashMap<String, Long> {
        val result = linkedMapOf<String, Long>()
        // Example: "com.x=12\r\n=5\nbad" gives {com.x=12}. The "=5" line has its separator at
        // index 0 and is skipped, and "bad" has none. A repeated package keeps its first position,
        // but the later value replaces the earlier one.
        content.split("\n").forEach { line ->
            val trimmed = line.trimEnd('\r')
            val separator = trimmed.indexOf('=')
            if (separator > 0) {
                val packageName = trimmed.substring(0, separator)
                // Only the value is trimmed; the key keeps any spaces before '='. A value that is
                // not numeric drops the line.
                val value = trimmed.substring(separator + 1).trim().toLongOrNull()
                if (value != null) {
                    result[packageName] = value
                }
            }
        }
        return result
    }

    fun appendLog(dataDir: String, fileName: String, tag: String, logContent: String): Boolean {
        return try {
            ensureSupportDir(dataDir)
            val logFile = supportFile(dataDir, fileName)
            // Trimming runs before the append, so a file can pass the cap by the entries written
            // since the last check.
            trimLogFile(logFile)
            val timestamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS zzz", Locale.getDefault()).format(Date())
            // Entry layout is "<version> | <timestamp>: |<tag>| <message>". A newline is added
            // only when the message lacks one.
            val entry = "${readAppVersion(dataDir)} | $timestamp: |$tag| $logContent${if (logContent.endsWith("\n")) "" else "\n"}"
            FileOutputStream(logFile, true).use { it.write(entry.toByteArray(Charsets.UTF_8)) }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun loadVpnBaseUrl(dataDir: String): ByteArray {
        return try {
            ensureSupportDir(dataDir)
            val baseFile = File("$dataDir/support/vpn_base_url.data")
            // A missing file or any error yields a one-byte array rather than an empty one.
            if (!baseFile.exists()) byteArrayOf(-112) else FileInputStream(baseFile).use { it.readBytes() }
        } catch (e: Exception) {
            e.printStackTrace()
            byteArrayOf(-112)
        }
    }

    fun setSocks5Enabled(dataDir: String, enabled: Boolean): Boolean {
        return try {
            ensureSupportDir(dataDir)
            val socks5File = supportFile(dataDir, "socks5_enabled.txt")
            FileOutputStream(socks5File).use { it.write(enabled.toString().toByteArray(Charsets.UTF_8)) }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun ensureSupportDir(dataDir: String) {
        val supportDir = File("$dataDir/support")
        // The result of mkdirs is ignored; a failure shows up later when the file is opened.
        if (!supportDir.exists()) supportDir.mkdirs()
    }

    fun saveAppVersion(dataDir: String, appVersion: String) {
        try {
            ensureSupportDir(dataDir)
            val versionFile = "$dataDir/support/app_version.txt"
            FileOutputStream(versionFile).use { it.write(appVersion.toByteArray(Charsets.UTF_8)) }
            cachedAppVersion = appVersion
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Shrinks an oversized log to its last half, starting after the first complete line. */
    @Throws(IOException::class)
    fun trimLogFile(file: File) {
        // Files at or under 5,242,880 bytes are left alone.
        if (!file.exists() || file.length() <= MAX_LOG_BYTES) return

        val keepBytes = file.inputStream().use { input ->
            input.skip(file.length() - (MAX_LOG_BYTES / 2))
            input.readBytes()
        }
        val firstLineBreak = keepBytes.indexOf('\n'.code.toByte())
        // The bytes up to and including the first newline are dropped so the file starts on a
        // whole line. If there is no newline, or only one at the final byte, the tail is kept as
        // is so the log is not emptied.
        val trimmedBytes = if (firstLineBreak == -1 || firstLineBreak >= keepBytes.size - 1) {
            keepBytes
        } else {
            keepBytes.copyOfRange(firstLineBreak + 1, keepBytes.size)
        }
        // The file is overwritten, not appended, with the kept tail.
        java.io.FileOutputStream(file, false).use { it.write(trimmedBytes) }
    }

    fun readAppVersion(dataDir: String): String {
        // A cached value skips the disk. A missing file returns "" without caching it, so later
        // calls try the read again.
        cachedAppVersion?.let { return it }
        return try {
            ensureSupportDir(dataDir)
            val versionFile = File("$dataDir/support/app_version.txt")
            if (!versionFile.exists()) {
                ""
            } else {
                // The content is used as stored, so any trailing newline ends up in every log
                // prefix.
                val version = String(versionFile.readBytes(), Charsets.UTF_8)
                cachedAppVersion = version
                version
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    @JvmStatic
    fun saveRules(dataDir: String, rules: ByteArray): Boolean {
        try {
            ensureSupportDir(dataDir)
            val rulesFile = "${dataDir}/support/rules.txt"
            FileOutputStream(rulesFile).use { it.write(rules) }
            // The cache changes only after the write succeeds; on failure the previous cachedRules
            // stays in place.
            cachedRules = rules
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

}
