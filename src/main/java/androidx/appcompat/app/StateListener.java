// The app's install-referrer state listener (kind 16), which MainActivity hands the referrer client: it reads and
// caches the referrer and retries when the service is unavailable. Kind 24 holds a camera pipe config for its caller.
package androidx.appcompat.app;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import com.garritec.android.MainActivity;

public final class StateListener {
  public final int kind;
  public final Object target;

  public StateListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  /** Setup finished with a referrer response code: 0 OK, 1 unavailable, 2 not supported, 3 developer error, 4 permission error. */
  public void onInstallReferrerSetupFinished(int responseCode) {
    MainActivity activity = (MainActivity) target;
    com.android.installreferrer.api.InstallReferrerClient client = activity.getInstallReferrerClient();
    switch (responseCode) {
      case 0:
        try {
          Bundle details = client.getInstallReferrer();
          String referrer = details == null ? null : details.getString("install_referrer");
          Log.i("MainActivity", "Install Referrer received: " + referrer);
          if (referrer != null && !referrer.isEmpty()) {
            activity.getReferrerPrefs().edit().putString(activity.getReferrerKey(), referrer).apply();
          }
        } catch (RemoteException | RuntimeException e) {
          Log.e("MainActivity", "Failed to read Install Referrer", e);
          activity.retryInstallReferrer();
        } finally {
          client.endConnection();
        }
        break;
      case 1:
        Log.w("MainActivity", "Install Referrer service unavailable");
        activity.retryInstallReferrer();
        break;
      default:
        Log.w("MainActivity", "Install Referrer not available: " + responseCode);
        break;
    }
  }

  public void disconnected() {
    Log.w("MainActivity", "Install Referrer service disconnected");
    ((MainActivity) target).retryInstallReferrer();
  }
}
