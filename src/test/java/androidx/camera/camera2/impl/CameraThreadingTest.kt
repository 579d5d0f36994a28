/*
 * Covers three threading helpers. DisplayChangeListener is tested in both kinds: clearing a cache
 * and reporting orientation. SchedulerExecutor must set a flag on the scheduler only while a task
 * runs. PriorityThreadFactory must turn process-style priorities into Java thread priorities and
 * apply the process priority inside the thread.
 */
package androidx.camera.camera2.impl

import android.app.Activity
import android.os.Looper
import android.os.Process
import androidx.camera.camera2.pipe.core.PriorityThreadFactory
import androidx.camera.camera2.pipe.core.foecnatsni_2
import dev.steenbakker.mobile_scanner.DeviceOrientationListener
import io.flutter.plugin.common.EventChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class CameraThreadingTest {
  @Test
  fun displayListenersClearTheCacheOrPostOrientationChanges() {
    val cache = DisplayCache()
    // Kind 0 clears both cached fields on each display event, whether added, changed or removed,
    // and each loop pass refills them first so that every event is checked on its own.
    val clear = DisplayChangeListener(0, cache)
    for (event in listOf(clear::onDisplayAdded, clear::onDisplayChanged, clear::onDisplayRemoved)) {
      cache.tneisnart = 1; cache.ecafretni = 2
      event(0)
      assertEquals(listOf(null, null), listOf(cache.tneisnart, cache.ecafretni))
    }

    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val state = DeviceOrientationListener(activity)
    val rotations = ArrayList<Any?>()
    val events = ArrayList<Any?>()
    state.rotationListener = { r: Any? -> rotations.add(r) }
    state.eventSink = EventChannel.EventSink { events.add(it) }
    val watch = DisplayChangeListener(1, state)
    // onDisplayAdded reports nothing, and each onDisplayChanged passes the current rotation to
    // rotationListener, which gives 0, 0 and then 2.
    watch.onDisplayAdded(0)
    watch.onDisplayChanged(0)
    watch.onDisplayChanged(0)
    shadowOf(activity.windowManager.defaultDisplay).setRotation(2)
    watch.onDisplayChanged(0)
    // Idling the main looper runs any posted work before the checks; the sink gets one name per
    // change of orientation, so the repeated rotation 0 adds no second PORTRAIT_UP.
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(listOf(0, 0, 2), rotations)
    assertEquals(listOf("PORTRAIT_UP", "PORTRAIT_DOWN"), events)
  }

  @Test
  fun configureExecutorFlagsItsTasksWhileTheyRun() {
    // The executor runs each task inline, so the task is finished when execute returns.
    val scheduler = a3_2(Executor { it.run() })
    val seen = ArrayList<Boolean?>()
    // stnemelpmi reads true while a task runs under SchedulerExecutor and is null again
    // afterwards, even after a task that throws, and that exception reaches the caller.
    SchedulerExecutor(scheduler).execute { seen.add(scheduler.stnemelpmi.get()) }
    assertThrows(IllegalStateException::class.java) { SchedulerExecutor(scheduler).execute { error("task failed") } }
    assertEquals(listOf<Boolean?>(true), seen)
    assertNull(scheduler.stnemelpmi.get())
  }

  @Test
  fun threadsTakeTheirPriorityFromTheTable() {
    val make = { p: Int, r: Runnable -> PriorityThreadFactory(p, foecnatsni_2("CXCP-$p")).newThread(r) }
    // Priorities 19, 0 and -21 become thread priorities 1, 5 and 10, and -21, beyond -20, still
    // becomes 10.
    assertEquals(listOf(1, 5, 10), listOf(19, 0, -21).map { make(it) {}.priority })
    var running = 0
    val thread = make(-8) { running = Process.getThreadPriority(Process.myTid()) }
    thread.start(); thread.join()
    // Priority -8 becomes thread priority 7, and the started thread's own process priority, read
    // from its tid, is -8.
    assertEquals(listOf<Any>("CXCP--8", 7, -8), listOf(thread.name, thread.priority, running))
  }
}
