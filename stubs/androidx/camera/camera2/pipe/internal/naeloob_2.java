// Stand-in for datatransport's SQLiteEventStore lambda (AAR-only library) under a merged name; kind 1 loads every
// transport context kept in the store.
package androidx.camera.camera2.pipe.internal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import events.EventContext;
import functions.Transform;
import java.util.ArrayList;
import java.util.List;
import priorities.EventPriority;

public final class naeloob_2 implements Transform {
    /**
     * The kind argument is dropped in this stub, so every instance runs the transport-context
     * query that the comment above gives to kind 1.
     */
    public naeloob_2(int kind) {
    }

    @Override
    public Object apply(Object value) {
        List<EventContext> contexts = new ArrayList<>();
        Cursor cursor = ((SQLiteDatabase) value).rawQuery(
                "SELECT DISTINCT backend_name, priority, extras FROM transport_contexts", new String[0]);
        try {
            while (cursor.moveToNext()) {
                contexts.add(new EventContext(cursor.getString(0),
                        cursor.isNull(2) ? null : Base64.decode(cursor.getString(2), Base64.DEFAULT),
                        EventPriority.values()[cursor.getInt(1)]));
            }
        } finally {
            cursor.close();
        }
        return contexts;
    }
}
