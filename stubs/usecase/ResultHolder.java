// Stand-in for a CameraX holder (AAR-only library) whose result is read once its future completes.
package usecase;

public class ResultHolder {
    public Object result;
}
