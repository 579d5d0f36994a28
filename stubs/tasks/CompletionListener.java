// Stand-in for Play services tasks' OnCompleteListener (AAR-only library), under the name the code uses.
package tasks;

public interface CompletionListener {
    void onComplete(TaskResult result);
}
