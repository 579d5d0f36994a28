/*
 * Tests a local SQLite event store running on a controllable clock. It covers old-event cleanup
 * counted as drop metrics, metrics reports and their reset, batch loading across priorities with
 * metadata, deletion after upload, and rescheduling of stored contexts. Helpers insert rows
 * straight into transport_contexts, events and event_metadata. Store tasks run through
 * CallbackAdapter and MultiCallback tags against the same store.
 */
package callbacks

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import com.google.android.datatransport.runtime.time.Clock
import events.EventContext
import eventstore.LocalEventStore
import eventstore.StoreConfig
import metrics.DropReason
import metrics.MetricsReport
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import persistence.StoredEvent
import priorities.EventPriority
import scheduling.MetricsUploadTask
import scheduling.WorkInitializer
import upload.EventUploader

@RunWith(RobolectricTestRunner::class)
class EventStoreTest {
  private var now = 1_000_000L
  private val app = RuntimeEnvironment.getApplication()
  /**
   * The clock reads the mutable now field, so tests move time by assigning now. 1 shl 20 is
   * 1048576 bytes, which the report echoes as maxCacheSizeBytes; 600_000 is the age in ms beyond
   * which events are cleaned up.
   */
  private val store = LocalEventStore(app, "events.db", Clock { now }, StoreConfig(1 shl 20, 3, 600_000))
  private lateinit var db: SQLiteDatabase

  @Before
  fun open() { db = store.getDatabase() }

  @After
  fun close() = db.close()

  private fun context(backend: String, priority: Int, extras: String? = null) =
      db.insert("transport_contexts", null, ContentValues().apply {
        put("backend_name", backend); put("priority", priority); put("extras", extras) })

  private fun event(context: Long, name: String, time: Long) =
      db.insert("events", null, ContentValues().apply {
        put("context_id", context); put("transport_name", name); put("timestamp_ms", time)
        put("uptime_ms", 0); put("payload", byteArrayOf(1)) })

  /**
   * Comma-separated ids of the events still stored.
   */
  private fun ids() = DatabaseUtils.stringForQuery(db, "SELECT group_concat(_id) FROM events", null)

  private fun report(): MetricsReport = CallbackAdapter(1, store).runDatabaseTask() as MetricsReport

  @Test
  fun oldEventsDropIntoMetricsUntilUploadResets() {
    val c = context("cct", 0)
    event(c, "a", 100_000); event(c, "a", 399_999); event(c, "b", 200_000)
    val kept = event(c, "a", 400_000)
    // With now at 1_000_000 and a 600_000 ms limit the cutoff is 400_000. The three events below
    // it are deleted and counted; the event at exactly 400_000 stays.
    assertEquals(3, CallbackAdapter(2, store).runDatabaseTask())
    assertEquals("$kept", ids())
    // The uploader records four dropped "b" events with the invalid-payload reason.
    MultiCallback(EventUploader(store, store), 2, hashMapOf("b" to 4)).execute()
    now = 1_500_000
    val metrics = report()
    assertEquals(mapOf("a" to setOf(2L to DropReason.MESSAGE_TOO_OLD),
        "b" to setOf(1L to DropReason.MESSAGE_TOO_OLD, 4L to DropReason.INVALID_PAYLOD)),
        metrics.entries.associate { e -> e.logSource to e.dropped.map { it.count to it.reason }.toSet() })
    // The window runs from 1_000_000, the clock value before any report, to the time of this
    // report.
    assertEquals(1_000_000L to 1_500_000L, metrics.window.startMs to metrics.window.endMs)
    assertEquals(app.packageName, metrics.appNamespace)
    assertEquals(1L shl 20, metrics.globalMetrics.maxCacheSizeBytes)
    // Uploading the metrics clears the counters and restarts the window at the upload time of
    // 1_500_000.
    CallbackAdapter(3, MetricsUploadTask(store)).runDatabaseTask()
    now = 1_600_000
    assertEquals(emptyList<Any>(), report().entries)
    assertEquals(1_500_000L, report().window.startMs)
  }

  @Test
  fun emptyStoreReportsNothingAndDeletesNothing() {
    assertEquals(emptyList<Any>(), report().entries)
    assertEquals(0, CallbackAdapter(2, store).runDatabaseTask())
    assertEquals(emptyList<Any>(), store.runInTransaction(MultiCallback(store, 0, EventContext("cct", null, EventPriority.DEFAULT))))
    // Uploading an empty batch must complete without error.
    MultiCallback(EventUploader(store, store), 1, emptyList<Any>()).execute()
  }

  @Test
  fun batchFillsFromOtherPrioritiesWithMetadataThenDeletes() {
    val own = context("cct", 0)
    val low = context("cct", 1)
    val e1 = event(own, "t", 1); val e2 = event(own, "t", 2)
    val e3 = event(low, "t", 3); val e4 = event(low, "t", 4)
    val e5 = event(context("other", 0), "t", 5)
    db.insert("event_metadata", null, ContentValues().apply { put("event_id", e2); put("name", "k"); put("value", "v") })
    @Suppress("UNCHECKED_CAST")
    val batch = store.runInTransaction(MultiCallback(store, 0, EventContext("cct", null, EventPriority.DEFAULT)))
        as List<StoredEvent>
    assertEquals(listOf(e1, e2, e3), batch.map { it.id })
    assertEquals(listOf(emptyMap(), mapOf("k" to "v"), emptyMap<String, String>()), batch.map { it.record.metadata })
    assertEquals(EventPriority.VERY_LOW, batch[2].context.priority)
    // Only the uploaded events e1 and e3 are deleted; the unsent e2, e4 and e5 remain.
    MultiCallback(EventUploader(store, store), 1, listOf(batch[0], batch[2])).execute()
    assertEquals("$e2,$e4,$e5", ids())
  }

  @Test
  fun everyStoredContextIsScheduledAgain() {
    // The two identical cct contexts are scheduled only once; the asserted output shows priority 0
    // as DEFAULT and 2 as HIGHEST.
    context("cct", 0); context("cct", 0); context("x", 2, "AQ==")
    val scheduled = ArrayList<String>()
    CallbackAdapter(0, WorkInitializer(store) { c, attempt, force ->
      scheduled.add("${c.backendName} ${c.priority} ${c.extras?.toList()} $attempt $force") }).runDatabaseTask()
    // Each context is scheduled with attempt 1 and force false.
    assertEquals(listOf("cct DEFAULT null 1 false", "x HIGHEST [1] 1 false"), scheduled.sorted())
  }
}
