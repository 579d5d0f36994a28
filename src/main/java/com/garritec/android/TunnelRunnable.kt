/*
 * Runs one blocking tunnel step on a worker thread and reports back to a waiting thread through
 * the shared lock, condition and done flag. The constructor taking a directory string selects mode
 * 0, which starts the tunnel. The constructor taking an IntRef selects mode 1, which applies rules
 * and stores the setRules return value in that IntRef. Both modes set done and call signalAll
 * while holding the lock, so a waiter that checks done under that lock before awaiting cannot miss
 * the signal.
 */
package com.garritec.android

import java.io.Serializable
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref

class TunnelRunnable private constructor(
    val data: ByteArray,
    val argument: Serializable,
    val withProbe: Boolean,
    val mode: Int,
    val manager: ServiceHolder,
    val done: Ref.BooleanRef,
    val lock: ReentrantLock,
    val signal: Condition) : Runnable {
    override fun run() {
        when (mode) {
            0 -> run0(argument as String)
            else -> run1(argument as Ref.IntRef)
        }
    }

    constructor(manager: ServiceHolder, data: ByteArray, dir: String, withProbe: Boolean, lock: ReentrantLock, done: Ref.BooleanRef, signal: Condition):
        this(data, dir, withProbe, 0, manager, done, lock,  signal)
    constructor(manager: ServiceHolder, data: ByteArray, withProbe: Boolean, lock: ReentrantLock, result: Ref.IntRef, done: Ref.BooleanRef, signal: Condition):
        this(data, result, withProbe, 1, manager, done, lock,  signal)
    private fun run0(dir: String) {
        manager.service.startTunnel(dir, withProbe, data)
        lock.withLock {
            done.element = true
            signal.signalAll()
        }
    }
    private fun run1(result: Ref.IntRef) {
        // r stays 0 when setRules throws, so the waiter then reads 0 as the result.
        var r = 0
        try {
            r = manager.setRules(data, withProbe)
        } catch (e: RuntimeException) {
            manager.service.logException(e)
        } catch (t: Throwable) {
            manager.service.logException(t)
        }
        manager.service.log((if (withProbe) "setRulesWithProbe" else "setRules") + " result: $r")
        lock.withLock {
            result.element = r
            done.element = true
            signal.signalAll()
        }
    }

}
