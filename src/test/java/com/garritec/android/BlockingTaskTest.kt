package com.garritec.android

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BlockingTaskTest {
  @Test
  fun supplierResultReachesTheWaiterWithItsSignal() {
    val lock = ReentrantLock()
    val signal = lock.newCondition()
    val done = Ref.BooleanRef()
    val out = Ref.ObjectRef<Any?>()
    lock.withLock {
      Thread(BlockingTask({ "answer" }, lock, out, done, signal)).start()
      // The worker can hand over only once this wait releases the lock, so the signal must wake it.
      assertTrue(signal.await(5, TimeUnit.SECONDS))
      assertTrue(done.element)
    }
    assertEquals("answer", out.element)
  }

  @Test
  fun rulesRunnerWritesTheResultBeforeWakingTheWaiter() {
    val holder = ServiceHolder(Robolectric.buildService(GlimVpnService::class.java).create().get())
    val lock = ReentrantLock()
    val signal = lock.newCondition()
    val done = Ref.BooleanRef()
    val result = Ref.IntRef()
    result.element = 7
    lock.withLock {
      Thread(TunnelRunnable(holder, ByteArray(1), true, lock, result, done, signal)).start()
      assertTrue(signal.await(5, TimeUnit.SECONDS))
      assertTrue(done.element)
    }
    // The tunnel is not running, so the rules are not applied.
    assertEquals(0, result.element)
  }
}
