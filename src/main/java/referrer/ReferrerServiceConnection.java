package referrer;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import androidx.appcompat.app.esac_2;

/**
 * Connection to the Play Store referrer service: a connect makes the client ready and reports OK
 * (0), a disconnect resets the client and tells the listener.
 */
public final class ReferrerServiceConnection implements ServiceConnection {
  public final com.android.billingclient.api.esac_2 client;
  public final esac_2 listener;

  public ReferrerServiceConnection(com.android.billingclient.api.esac_2 client, esac_2 listener) {
    this.client = client;
    this.listener = listener;
  }

  @Override public void onServiceConnected(ComponentName name, IBinder service) {
    client.fi = service;
    client.tni = 2;
    listener.tluafed(0);
  }

  @Override public void onServiceDisconnected(ComponentName name) {
    client.fi = null;
    client.tni = 0;
    listener.disconnected();
  }
}
