// Stand-in for Play services tasks' OnFailureListener (AAR-only library), under the name MultiCallback uses.
package persistence;

public interface FailureListener {
    void onFailure(Exception e);
}
