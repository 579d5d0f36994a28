/*
 * Exercises DispatchTask and SupplierTask. Each takes a target, an integer kind and an argument,
 * and the cases pair each kind with a matching target. The cases cover releasing a guard, binding
 * a state to an entry, tracker dispatch, reply forwarding, and supplier kinds that call a
 * function, queue work on an executor or post a credential result.
 */
package a0

import androidx.appcompat.app.ReleaseGuard
import io.flutter.plugin.common.MethodChannel
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import replies.PendingReply
import results.PendingResult
import tracking.EntryState
import tracking.EntryTracker
import tracking.TrackedEntry

@RunWith(RobolectricTestRunner::class)
class KindTasksTest {
  @Test
  fun guardIsReleasedAfterTheRunnableEvenWhenItThrows() {
    var released = 0
    val guard = ReleaseGuard { released++ }
    var ran = false
    // Kind 7 runs the runnable and then calls the guard's release once.
    DispatchTask(guard, 7, Runnable { ran = true }).run()
    assertTrue(ran && released == 1)
    // The release still happens when the runnable throws, and the exception reaches the caller,
    // which brings the count to 2.
    val thrown = runCatching { DispatchTask(guard, 7, Runnable { throw IllegalStateException("x") }).run() }
    assertTrue(thrown.exceptionOrNull() is IllegalStateException)
    assertEquals(2, released)
  }

  @Test
  fun trackedEntryGetsItsStateAndTheTrackerDispatchesItFirst() {
    val order = ArrayList<String>()
    lateinit var entry: TrackedEntry
    // The entry is lateinit so its own callback can read entry.state, and it logs whether a state
    // was already bound when the callback fires.
    entry = TrackedEntry { order.add("applied:" + (entry.state != null)) }
    val state = EntryState("key", null, Runnable { order.add("apply:" + (entry.state != null)) })
    // The logged order apply:false then applied:true shows that kind 23 runs the state's runnable
    // while the entry has no state yet, then binds the state, then fires the entry's callback.
    DispatchTask(entry, 23, state).run()
    assertSame(state, entry.state)
    assertEquals(listOf("apply:false", "applied:true"), order)

    val dispatched = ArrayList<TrackedEntry>()
    val tracker = EntryTracker { dispatched.add(it) }
    val old = TrackedEntry {}
    tracker.active.add(old)
    tracker.pending.add(entry)
    tracker.byKey["key"] = entry
    // Kind 24 moves the entry from pending to active, and the dispatch callback sees it before the
    // entry that was already active.
    DispatchTask(tracker, 24, entry).run()
    assertEquals(listOf(entry, old), dispatched)
    assertTrue(entry in tracker.active && entry !in tracker.pending)
    // An unbound state is not retained, so its key entry is dropped.
    assertFalse(tracker.byKey.containsKey("key"))
  }

  @Test
  fun replyAndSupplierKindsHandOnTheirArgument() {
    val answers = ArrayList<Any?>()
    val result = object : MethodChannel.Result {
      override fun success(value: Any?) { answers.add(value) }
      override fun error(code: String, message: String?, details: Any?) {}
      override fun notImplemented() {}
    }
    // Kind 5 passes the argument to the reply's result through success.
    DispatchTask(PendingReply(result), 5, "ok").run()
    assertEquals(listOf<Any?>("ok"), answers)
    val ref = Ref.ObjectRef<Any?>()
    ref.element = "held"
    val seen = ArrayList<Any?>()
    // Kind 9 calls the function with the element held by the Ref and returns Unit.
    assertEquals(Unit, SupplierTask({ v: Any? -> seen.add(v) }, 9, ref).invoke())
    assertEquals(listOf<Any?>("held"), seen)
    var delivered = 0
    val queued = ArrayList<Runnable>()
    // Kind 10 delivers nothing at once: it hands a runnable to the executor, and only running that
    // runnable delivers the pending result.
    SupplierTask(java.util.concurrent.Executor { queued.add(it) }, 10, PendingResult { delivered++ }).invoke()
    assertEquals(0, delivered)
    queued.single().run()
    assertEquals(1, delivered)
    // Any other kind posts the credential result to the request's executor, which hands it to the callback.
    val credential = results.ResultValue("type", null)
    val received = ArrayList<Any?>()
    // This executor runs tasks inline, so the callback has the result before invoke returns.
    val request = requests.ResultRequest(java.util.concurrent.Executor { it.run() }, object : credentials.CredentialCallback {
      override fun onResult(result: Any?) { received.add(result) }
      override fun onError(e: Throwable?) {}
    })
    SupplierTask(request, 11, credential).invoke()
    assertEquals(listOf<Any?>(credential), received)
  }
}
