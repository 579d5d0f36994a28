// Stand-in for Play services tasks' OnSuccessListener (AAR-only library), under the name the code uses.
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
