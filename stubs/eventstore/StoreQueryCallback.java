// Stand-in for datatransport's SQLiteEventStore cursor lambda (AAR-only library): builds the client metrics from the
// log_event_dropped rows.
package eventstore;

import android.database.Cursor;
import builders.ReportBuilder;
import functions.Transform;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import metrics.DropReason;
import metrics.MetricsReport;

public final class StoreQueryCallback implements Transform {
    public final LocalEventStore eventStore;
    public final Map<Object, Object> map;
    public final ReportBuilder builder;

    public StoreQueryCallback(LocalEventStore eventStore, Map<Object, Object> map, ReportBuilder builder, int kind) {
        this.eventStore = eventStore;
        this.map = map;
        this.builder = builder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        DropReason[] reasons = DropReason.values();
        while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            int code = cursor.getInt(1);
            DropReason reason = code >= 0 && code < reasons.length ? reasons[code] : DropReason.REASON_UNKNOWN;
            List<MetricsReport.Dropped> list = (List<MetricsReport.Dropped>) map.get(logSource);
            if (list == null) {
                list = new ArrayList<>();
                map.put(logSource, list);
            }
            list.add(new MetricsReport.Dropped(cursor.getLong(2), reason));
        }
        for (Map.Entry<Object, Object> entry : map.entrySet()) {
            builder.entries.add(new MetricsReport.SourceMetrics(
                    (String) entry.getKey(), (List<MetricsReport.Dropped>) entry.getValue()));
        }
        builder.window = eventStore.timeWindow();
        builder.globalMetrics = eventStore.storageMetrics();
        builder.appNamespace = eventStore.packageName;
        return builder.build();
    }
}
