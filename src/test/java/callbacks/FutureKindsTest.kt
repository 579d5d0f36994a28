/*
 * Checks how CallbackAdapter, MultiCallback and TaggedFunction wrap coroutine jobs, deferreds,
 * other futures and listeners. Each source is turned into a ListenableFuture through
 * CallbackToFutureAdapter.getFuture. The test then completes, cancels or fails the source and
 * checks that the future follows it. The failure helper waits up to one second and unwraps the
 * ExecutionException to the original cause.
 */
package callbacks

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.ResolvableFuture
import com.google.common.util.concurrent.ListenableFuture
import concurrency.SettableFutureState
import java.io.IOException
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tasks.CompletionListener

@RunWith(RobolectricTestRunner::class)
class FutureKindsTest {
  private fun failure(future: ListenableFuture<*>) =
      (runCatching { future.get(1, TimeUnit.SECONDS) }.exceptionOrNull() as ExecutionException).cause

  @Test
  fun jobAndDeferredFuturesFollowTheirOutcome() {
    val job = Job()
    // With tag 5 over a Job, the future's description names Job.asListenableFuture.
    val jobFuture = CallbackToFutureAdapter.getFuture(CallbackAdapter(5, job))
    assertTrue(jobFuture.toString().contains("Job.asListenableFuture"))
    job.complete()
    // A job that completes normally yields null.
    assertNull(jobFuture.get(1, TimeUnit.SECONDS))
    val cancelled = Job()
    val cancelledFuture = CallbackToFutureAdapter.getFuture(CallbackAdapter(5, cancelled))
    cancelled.cancel()
    assertTrue(cancelledFuture.isCancelled)
    val failed = Job()
    val failedFuture = CallbackToFutureAdapter.getFuture(CallbackAdapter(5, failed))
    failed.completeExceptionally(IOException("down"))
    assertTrue(failure(failedFuture) is IOException)

    val deferred = CompletableDeferred<String>()
    // With tag 3 over a deferred, the given label appears in the future's description.
    val deferredFuture = CallbackToFutureAdapter.getFuture(MultiCallback(deferred, 3, "probe"))
    assertTrue(deferredFuture.toString().contains("probe"))
    deferred.complete("v")
    assertEquals("v", deferredFuture.get(1, TimeUnit.SECONDS))
    val cancelledDeferred = CompletableDeferred<String>()
    val cancelledDeferredFuture = CallbackToFutureAdapter.getFuture(MultiCallback(cancelledDeferred, 3, "c"))
    cancelledDeferred.cancel()
    assertTrue(cancelledDeferredFuture.isCancelled)
    val failedDeferred = CompletableDeferred<String>()
    val failedDeferredFuture = CallbackToFutureAdapter.getFuture(MultiCallback(failedDeferred, 3, "f"))
    failedDeferred.completeExceptionally(IOException("down"))
    assertTrue(failure(failedDeferredFuture) is IOException)
  }

  @Test
  fun chainedFutureTakesTheSourceOutcomeButNotItsCancellation() {
    val source = ResolvableFuture.create<Any?>()
    // With tag 4 over another future, the result takes that future's value or failure.
    val chained = CallbackToFutureAdapter.getFuture(CallbackAdapter(4, source))
    assertTrue(chained.toString().contains("nonCancellationPropagating"))
    source.set("x")
    assertEquals("x", chained.get(1, TimeUnit.SECONDS))
    val failing = ResolvableFuture.create<Any?>()
    val failingChained = CallbackToFutureAdapter.getFuture(CallbackAdapter(4, failing))
    failing.setException(IOException("down"))
    assertTrue(failure(failingChained) is IOException)
    val kept = ResolvableFuture.create<Any?>()
    // Cancelling the chained future leaves the source uncancelled, while cancelling the source
    // does cancel the chained one.
    CallbackToFutureAdapter.getFuture(CallbackAdapter(4, kept)).cancel(true)
    assertFalse(kept.isCancelled)
    val cancelledSource = ResolvableFuture.create<Any?>()
    val cancelledChained = CallbackToFutureAdapter.getFuture(CallbackAdapter(4, cancelledSource))
    cancelledSource.cancel(false)
    assertTrue(cancelledChained.isCancelled)

    val state = SettableFutureState()
    // With tag 22 the description includes the state's hash code, and setting the state's
    // completer completes the future.
    val settable = CallbackToFutureAdapter.getFuture(CallbackAdapter(22, state))
    assertTrue(settable.toString().contains("SettableFuture hashCode: " + state.hashCode()))
    state.completer.set("s")
    assertEquals("s", settable.get(1, TimeUnit.SECONDS))
  }

  @Test
  fun taggedFunctionKindsRunWhatTheyHold() {
    val deferred = CompletableDeferred<Unit>()
    // Tag 6 completes the deferred normally even when it is handed an exception.
    TaggedFunction(6, deferred).invoke(IOException())
    assertTrue(deferred.isCompleted && !deferred.isCancelled)
    // Tag 15 runs the held lambda and returns its value, ignoring the argument.
    assertEquals("v", TaggedFunction(15, { "v" }).invoke(null))
    val collection = object : AbstractCollection<Any?>() {
      override val size = 0
      override fun iterator() = emptyList<Any?>().iterator()
    }
    // Tag 16 renders the collection itself as "(this Collection)" and any other value as its
    // string.
    assertEquals("(this Collection)", TaggedFunction(16, collection).invoke(collection))
    assertEquals("7", TaggedFunction(16, collection).invoke(7))
    val heard = ArrayList<Any?>()
    // Tag 17 calls the listener with null, not with the exception it was given.
    TaggedFunction(17, CompletionListener { heard.add(it) }).invoke(IOException())
    assertEquals(listOf<Any?>(null), heard)
  }
}
