// Stand-in for datatransport's SQLiteEventStore (AAR-only library): events, their metadata and drop counters kept in
// SQLite.
package eventstore;

import android.content.Context;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;
import com.google.android.datatransport.runtime.time.Clock;
import events.EventContext;
import functions.Transform;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import metrics.DropReason;
import metrics.MetricsReport;
import persistence.EventRecord;
import persistence.StoredEvent;

public final class LocalEventStore {
    private static final String[] SCHEMA = {
        "CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " priority INTEGER NOT NULL, extras TEXT)",
        "CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL,"
                + " timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload_encoding TEXT,"
                + " payload BLOB NOT NULL, code INTEGER)",
        "CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL,"
                + " value TEXT NOT NULL)",
        "CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
                + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))",
        "CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER NOT NULL)",
    };

    public final Clock wallClock;
    public final StoreConfig config;
    public final String packageName;
    private final SQLiteOpenHelper helper;

    public LocalEventStore(Context context, String databaseName, Clock wallClock, StoreConfig config) {
        this.wallClock = wallClock;
        this.config = config;
        this.packageName = context.getPackageName();
        this.helper = new SQLiteOpenHelper(context, databaseName, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String statement : SCHEMA) db.execSQL(statement);
                db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[] {wallClock.getTime()});
            }

            // Upgrades do nothing in this stub, whose schema stays at version 1, while the
            // library's schema manager runs a migration for each version step.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    public Object runInTransaction(Transform work) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = work.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public static Object tryWithCursor(Cursor cursor, Transform work) {
        try {
            return work.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public static String toIdList(Iterable<?> events) {
        StringBuilder list = new StringBuilder("(");
        for (Object event : events) {
            if (list.length() > 1) list.append(',');
            list.append(event instanceof StoredEvent ? ((StoredEvent) event).id : event);
        }
        return list.append(')').toString();
    }

    public void recordLogEventDropped(long count, DropReason reason, String logSource) {
        runInTransaction(value -> {
            SQLiteDatabase db = (SQLiteDatabase) value;
            String[] key = {logSource, Integer.toString(reason.ordinal())};
            if (DatabaseUtils.longForQuery(db,
                    "SELECT COUNT(*) FROM log_event_dropped WHERE log_source = ? AND reason = ?", key) == 0) {
                ContentValues row = new ContentValues();
                row.put("log_source", logSource);
                row.put("reason", reason.ordinal());
                row.put("events_dropped_count", count);
                db.insert("log_event_dropped", null, row);
            } else {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
                        + " WHERE log_source = ? AND reason = ?", new Object[] {count, logSource, reason.ordinal()});
            }
            return null;
        });
    }

    public List<StoredEvent> loadEvents(SQLiteDatabase db, EventContext context, int limit) {
        List<StoredEvent> events = new ArrayList<>();
        String priority = Integer.toString(context.priority.ordinal());
        boolean noExtras = context.extras == null;
        Cursor cursor = db.rawQuery("SELECT e._id, e.transport_name, e.code, e.payload_encoding, e.payload,"
                + " e.timestamp_ms, e.uptime_ms FROM events e JOIN transport_contexts c ON e.context_id = c._id"
                + " WHERE c.backend_name = ? AND c.priority = ? AND c.extras " + (noExtras ? "IS NULL" : "= ?")
                + " ORDER BY e._id LIMIT ?", noExtras ? new String[] {context.backendName, priority, Integer.toString(limit)}
                : new String[] {context.backendName, priority, Base64.encodeToString(context.extras, Base64.NO_WRAP),
                        Integer.toString(limit)});
        try {
            while (cursor.moveToNext()) {
                // Each record gets an empty metadata map because the event_metadata table is never
                // read here, unlike the library's store, which attaches each loaded event's
                // metadata rows.
                EventRecord record = new EventRecord(cursor.getString(1), cursor.isNull(2) ? null : cursor.getInt(2),
                        cursor.getString(3), cursor.getBlob(4), cursor.getLong(5), cursor.getLong(6), new HashMap<>());
                events.add(new StoredEvent(cursor.getLong(0), context, record));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    MetricsReport.Window timeWindow() {
        long start = DatabaseUtils.longForQuery(getDatabase(),
                "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", null);
        return new MetricsReport.Window(start, wallClock.getTime());
    }

    MetricsReport.Storage storageMetrics() {
        SQLiteDatabase db = getDatabase();
        long size = DatabaseUtils.longForQuery(db, "PRAGMA page_count", null)
                * DatabaseUtils.longForQuery(db, "PRAGMA page_size", null);
        return new MetricsReport.Storage(size, config.maxStorageSizeInBytes);
    }
}
