package referrer;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import androidx.appcompat.app.StateListener;

/**
 * Connection to the Play Store referrer service: a connect makes the client ready and reports OK
 * (0), a disconnect resets the client and tells the listener.
 */
public final class ReferrerServiceConnection implements ServiceConnection {
  public final com.android.installreferrer.api.InstallReferrerClient client;
  public final StateListener listener;

  public ReferrerServiceConnection(com.android.installreferrer.api.InstallReferrerClient client, StateListener listener) {
    this.client = client;
    this.listener = listener;
  }

  @Override public void onServiceConnected(ComponentName name, IBinder service) {
    client.service = service;
    client.state = 2;
    listener.onInstallReferrerSetupFinished(0);
  }

  @Override public void onServiceDisconnected(ComponentName name) {
    client.service = null;
    client.state = 0;
    listener.disconnected();
  }
}
