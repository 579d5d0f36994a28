// Stand-in for androidx.activity's ComponentActivity (AAR-only library): activity results by request code.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import callbacks.ActivityResultListener;
import java.util.HashMap;
import java.util.Map;

public class ComponentActivity extends Activity {
  private final Map<Integer, Object[]> registrations = new HashMap<>();
  private OnBackPressedDispatcher backDispatcher;

  public final <I, O> ActivityResultLauncher<I> registerForActivityResult(
      ActivityResultContract<I, O> contract, ActivityResultListener callback) {
    // Codes count up from 0x10000 here, where androidx's registry draws a random code at or above
    // it.
    int requestCode = 0x10000 + registrations.size();
    registrations.put(requestCode, new Object[] {contract, callback});
    return new ActivityResultLauncher<I>() {
      @Override public void launch(I input) {
        startActivityForResult(contract.createIntent(ComponentActivity.this, input), requestCode);
      }
    };
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    Object[] registration = registrations.get(requestCode);
    if (registration == null) {
      super.onActivityResult(requestCode, resultCode, data);
      return;
    }
    ActivityResultContract<?, ?> contract = (ActivityResultContract<?, ?>) registration[0];
    ((ActivityResultListener) registration[1]).onPermissionResult(contract.parseResult(resultCode, data));
  }

  public final void addObserverForBackInvoker(OnBackPressedDispatcher dispatcher) {
    backDispatcher = dispatcher;
  }
}
