package com.garritec.android

import a0.SupplierTask
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import tasks.DispatchTask

/**
 * The service side of [ITunnelService]: answers the codes [ITunnelServiceProxy] sends (or the same
 * calls made in-process) and runs the tunnel work on the service's worker thread.
 */
class ServiceHolder(@JvmField val service: GlimVpnService) : Binder(), ITunnelService {
    companion object {
        const val DESCRIPTOR = "com.garritec.android.IVpnManager"
    }

    private val callbacks = CopyOnWriteArrayList<TunnelCallback>()
    private var applied: ByteArray? = null

    init {
        attachInterface(this, DESCRIPTOR)
    }

    override fun asBinder(): IBinder = this

    /** Calls every registered callback; one that throws is dropped. */
    fun broadcast(call: (TunnelCallback) -> Unit) {
        for (callback in callbacks) {
            try {
                call(callback)
            } catch (e: Exception) {
                service.logException(e)
                callbacks.remove(callback)
            }
        }
    }

    /** Runs the task on the worker thread and waits for its signal; false when it could not be queued. */
    private fun await(make: (ReentrantLock, Ref.BooleanRef, Condition) -> Runnable): Boolean {
        val lock = ReentrantLock()
        val signal = lock.newCondition()
        val done = Ref.BooleanRef()
        val task = make(lock, done, signal)
        val h = service.handler ?: return false
        if (Looper.myLooper() == h.looper) task.run() else if (!h.post(task)) return false
        lock.withLock { while (!done.element) signal.await() }
        return true
    }

    private fun <T> onWorker(fallback: T, work: () -> Any?): T {
        val out = Ref.ObjectRef<Any?>()
        out.element = fallback
        val guarded = CompositeTask(work, this, fallback, 0)
        await { lock, done, signal -> BlockingTask(guarded, lock, out, done, signal) }
        @Suppress("UNCHECKED_CAST")
        return out.element as T
    }

    /** Queues [work] on the worker thread; its outcome reaches the callbacks through [done]. */
    private fun report(name: String, work: () -> Any?, done: (Boolean) -> Unit): Boolean =
        service.handler?.post(DispatchTask(this, name, work, done, 4)) == true

    /** Applies rules to the tunnel: 1 accepted, 2 denied (a probe puts the previous rules back), 0 stopped. */
    fun setRules(data: ByteArray, withProbe: Boolean): Int {
        val tunnel = service.tunnel
        if (!isRunning() || tunnel == null) {
            service.log("setRules skipped because tunnel is not running")
            return 0
        }
        val status = tunnel.routing(data)
        val previous = applied
        if (status == 1) applied = data else if (withProbe && previous != null) tunnel.routing(previous)
        return status
    }

    override fun isRunning(): Boolean = GlimVpnService.tunnelActive && service.tunnel != null

    override fun isReady(): Boolean = try {
        service.isAlwaysOn || service.isLockdownEnabled
    } catch (e: RuntimeException) {
        false
    }

    override fun startTunnel(address: String?, captureEnabled: Boolean, config: ByteArray?): Boolean {
        await { lock, done, signal ->
            TunnelRunnable(this, config ?: GlimVpnService.EMPTY_BYTES, address ?: "", captureEnabled, lock, done, signal)
        }
        return isRunning()
    }

    override fun setRules(rules: ByteArray?): Int = rulesOnWorker(rules, false)

    override fun validateRules(rules: ByteArray?): Int = rulesOnWorker(rules, true)

    private fun rulesOnWorker(rules: ByteArray?, withProbe: Boolean): Int {
        val result = Ref.IntRef()
        await { lock, done, signal ->
            TunnelRunnable(this, rules ?: GlimVpnService.EMPTY_BYTES, withProbe, lock, result, done, signal)
        }
        return result.element
    }

    override fun setAutoConnect(dataCollection: Boolean) {
        ServiceAction(dataCollection.toString(), 1)(service)
    }

    override fun getUptime(): Long = if (isRunning()) System.currentTimeMillis() - service.startTime else 0L

    override fun registerCallback(callback: TunnelCallback?) {
        if (callback != null) callbacks.addIfAbsent(callback)
    }

    override fun sendCommand(command: String?) {
        ServiceAction(command ?: "", 0)(service)
    }

    override fun setAllowed(payload: ByteArray?, autoOptimize: Boolean): Boolean =
        report("optimize", ProtectCall(this, payload, autoOptimize)) { ok -> broadcast { it.onConnectionChanged(ok) } }

    override fun checkSubscription(): Boolean =
        report("advanceRoute", TunnelStatsFunction(this, 1)) { ok -> broadcast { it.onStateChanged(ok) } }

    override fun checkRules(config: ByteArray?): Boolean =
        report("direct", SupplierTask(this, 7, config ?: GlimVpnService.EMPTY_BYTES)) { ok ->
            broadcast { it.onConnectionChanged(ok) }
        }

    override fun getRules(): ByteArray {
        val out = Ref.ObjectRef<Any?>()
        out.element = GlimVpnService.EMPTY_BYTES
        await { lock, done, signal -> BlockingTask(out, this, lock, done, signal) }
        return out.element as ByteArray
    }

    override fun setFlag(enabled: Boolean): Int = onWorker(-1, TunnelSettingTask(this, enabled, 0))

    override fun getState(): Int = onWorker(0, TunnelStatsFunction(this, 2))

    override fun setPolicy(enabled: Boolean): Int = onWorker(-1, TunnelSettingTask(this, enabled, 1))

    /** Mesh state and address. */
    override fun getStats(): LongArray = onWorker(longArrayOf(0, 0), TunnelStatsFunction(this, 3))

    /** Bytes sent and received. */
    override fun getTotals(): LongArray = onWorker(longArrayOf(-1, -1), TunnelStatsFunction(this, 0))

    private fun callbackOf(binder: IBinder?): TunnelCallback? = binder?.let {
        it.queryLocalInterface("com.garritec.android.IVpnServiceCallback") as? TunnelCallback
            ?: VpnServiceCallbackProxy().also { proxy -> proxy.binder = it }
    }

    /** Reads the arguments in the order the proxy writes them and writes the answer after no exception. */
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code == INTERFACE_TRANSACTION) {
            reply?.writeString(DESCRIPTOR)
            return true
        }
        if (code !in 1..19 || code == 2) return super.onTransact(code, data, reply, flags)
        data.enforceInterface(DESCRIPTOR)
        val value: Any = when (code) {
            1 -> isRunning()
            3 -> isReady()
            4 -> {
                val memory = data.createByteArray()
                val type = data.readString()
                startTunnel(type, data.readInt() != 0, memory)
            }
            5 -> setRules(data.createByteArray())
            6 -> validateRules(data.createByteArray())
            7 -> setAutoConnect(data.readInt() != 0)
            8 -> getUptime()
            9 -> registerCallback(callbackOf(data.readStrongBinder()))
            10 -> sendCommand(data.readString())
            11 -> {
                val rules = data.createByteArray()
                setAllowed(rules, data.readInt() != 0)
            }
            12 -> checkSubscription()
            13 -> checkRules(data.createByteArray())
            14 -> getRules()
            15 -> setFlag(data.readInt() != 0)
            16 -> getState()
            17 -> setPolicy(data.readInt() != 0)
            18 -> getStats()
            else -> getTotals()
        }
        reply?.writeNoException()
        when (value) {
            is Boolean -> reply?.writeInt(if (value) 1 else 0)
            is Int -> reply?.writeInt(value)
            is Long -> reply?.writeLong(value)
            is ByteArray -> reply?.writeByteArray(value)
            is LongArray -> reply?.writeLongArray(value)
        }
        return true
    }
}
