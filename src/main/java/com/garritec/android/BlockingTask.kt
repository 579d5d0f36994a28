package com.garritec.android

import android.util.Log
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref

/**
 * Runnable selected by [kind]: kinds 0 and 1 store a result and wake the thread waiting on the
 * [Condition]; any other kind reports a timed-out billing storefront region query.
 */
class BlockingTask private constructor(
    private val kind: Int,
    private val signal: Any?,
    private val target: Any?,
    private val guard: Any?,
    private val done: Ref.BooleanRef?,
    private val result: Ref.ObjectRef<Any?>?,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val supplier = target!! as (() -> Any?)
                val lo = guard!! as ReentrantLock
                val out = result!!
                val flag = done!!
                val cv = signal!! as Condition
                // The supplier runs before the lock is taken, so the lock is held only while the
                // result is handed over.
                val value = supplier()
                // The result and the flag are set under the same lock before signalling, so a
                // woken waiter that re-checks the flag also sees the value.
                lo.withLock {
                    out.element = value
                    flag.element = true
                    cv.signalAll()
                }
            }
            1 -> {
                val out = result!!
                val o = target!! as ServiceHolder
                val lo = guard!! as ReentrantLock
                val flag = done!!
                val cv = signal!! as Condition
                // A caught failure is logged and leaves the result untouched. The flag is still
                // set below, so the waiter is woken on every path.
                try {
                    val value = if (o.isRunning() && o.service.tunnel != null) {
                        // An empty array stands for both a stopped tunnel and a null answer from
                        // it.
                        o.service.tunnel?.getAutoSelectedNodes() ?: ByteArray(0)
                    } else {
                        o.service.log("getAutoSelectedNodes skipped because tunnel is not running")
                        ByteArray(0)
                    }
                    out.element = value
                } catch (re: RuntimeException) {
                    o.service.logException(re)
                } catch (t: Throwable) {
                    o.service.logException(t)
                }
                lo.lock()
                flag.element = true
                cv.signalAll()
                lo.unlock()
            }
            else -> {
                val finished = done!!
                val timeoutRef = result!!
                val activity = target!! as MainActivity
                val methodResult = guard!! as MethodChannel.Result
                val client = signal!! as com.android.billingclient.api.BillingClientImpl
                Log.w("MainActivity", "Billing storefront region query timed out")
                activity.finishStorefrontRequest(finished, timeoutRef, methodResult, client, "")
            }
        }
    }

    /**
     * Selects kind 1, the auto-selected nodes query.
     */
    constructor(
        result: Ref.ObjectRef<Any?>,
        target: ServiceHolder,
        guard: ReentrantLock,
        done: Ref.BooleanRef,
        signal: Condition,
    ) : this(1, signal, target, guard, done, result)

    /**
     * Selects kind 2, the region query timeout.
     */
    constructor(
        client: com.android.billingclient.api.BillingClientImpl,
        activity: MainActivity,
        methodResult: MethodChannel.Result,
        finished: Ref.BooleanRef,
        timeoutRef: Ref.ObjectRef<Any?>,
    ) : this(2, client, activity, methodResult, finished, timeoutRef)

    /**
     * Selects kind 0, which runs an arbitrary supplier.
     */
    constructor(
        target: () -> Any?,
        guard: ReentrantLock,
        result: Ref.ObjectRef<Any?>,
        done: Ref.BooleanRef,
        signal: Condition,
    ) : this(0, signal, target, guard, done, result)
}
