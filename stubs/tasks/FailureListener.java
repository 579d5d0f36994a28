// Stand-in for Play services tasks' OnFailureListener (AAR-only library), under the name the code uses.
package tasks;

public interface FailureListener {
    void onFailure(Exception e);
}
