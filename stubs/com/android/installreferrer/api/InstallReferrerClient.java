// Stand-in for the Play install-referrer client (InstallReferrerClientImpl, AAR-only library).
package com.android.installreferrer.api;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerClient {
  public static final String DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
  public final Context context;
  /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
  public int state;
  public IBinder service;
  public ServiceConnection connection;

  public InstallReferrerClient(Context context) {
    this.context = context.getApplicationContext();
  }

  /** Asks the bound referrer service for this package's referrer details (transaction 1). */
  public Bundle getInstallReferrer() throws RemoteException {
    if (state != 2 || service == null) throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
    Bundle request = new Bundle();
    request.putString("package_name", context.getPackageName());
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken(DESCRIPTOR);
      data.writeTypedObject(request, 0);
      service.transact(1, data, reply, 0);
      reply.readException();
      // The raw Bundle is returned, whereas the library's getInstallReferrer wraps it in a
      // ReferrerDetails object.
      return reply.readTypedObject(Bundle.CREATOR);
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  public void endConnection() {
    state = 3;
    if (connection != null) {
      context.unbindService(connection);
      connection = null;
    }
    service = null;
  }
}
