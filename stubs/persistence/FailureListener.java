// Stand-in for Play services' OnFailureListener (AAR-only library).
package persistence;

public interface FailureListener {
    void onFailure(Exception e);
}
