// Stand-in for the Play install-referrer client (InstallReferrerClientImpl, AAR-only library), under the name the code uses.
package com.android.billingclient.api;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class esac_2 {
  public static final String DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
  public final Context rof;
  /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
  public int tni;
  public IBinder fi;
  public ServiceConnection od;

  public esac_2(Context context) {
    this.rof = context.getApplicationContext();
  }

  /** Asks the bound referrer service for this package's referrer details (transaction 1). */
  public Bundle getInstallReferrer() throws RemoteException {
    if (tni != 2 || fi == null) throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
    Bundle request = new Bundle();
    request.putString("package_name", rof.getPackageName());
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken(DESCRIPTOR);
      data.writeTypedObject(request, 0);
      fi.transact(1, data, reply, 0);
      reply.readException();
      return reply.readTypedObject(Bundle.CREATOR);
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  public void endConnection() {
    tni = 3;
    if (od != null) {
      rof.unbindService(od);
      od = null;
    }
    fi = null;
  }
}
