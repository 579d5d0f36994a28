// Stand-in for androidx.activity's ActivityResultCallback (AAR-only library), under the name the code uses.
package callbacks;

public interface ActivityResultListener {
  void onPermissionResult(Object result);
}
