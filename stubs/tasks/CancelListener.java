// Stand-in for Play services tasks' OnCanceledListener (AAR-only library), under the name the code uses.
package tasks;

public interface CancelListener {
    void onCanceled();
}
