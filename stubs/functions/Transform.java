// Stand-in for datatransport's SQLiteEventStore.Function (AAR-only library): work done on an open database or cursor.
package functions;

public interface Transform {
    Object apply(Object value);
}
