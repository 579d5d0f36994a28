/*
 * Callback contract that an ITunnelService accepts through registerCallback; only onReady and
 * onStopped declare RemoteException.
 */
package com.garritec.android;

import android.os.IInterface;
import android.os.RemoteException;

public interface TunnelCallback extends IInterface {
    void onStateChanged(boolean running);
    void onReady() throws RemoteException;
    void onConnectionChanged(boolean enabled);
    void onStopped() throws RemoteException;
    void onProxyChanged(boolean enabled);
    void onMessage(String message);
    void onError(String message);
    void onDataChanged(boolean stopped);
}
