// Stand-in for androidx.lifecycle's Observer (AAR-only library): told each new value of what it observes.
package androidx.lifecycle;

public interface Observer {
    void onChanged(Object value);
}
