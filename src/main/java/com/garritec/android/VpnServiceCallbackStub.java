/*
 * Binder endpoint that turns incoming transactions with codes 1 to 8 into TunnelCallback calls on
 * itself, and these calls notify the VpnChannelHandler owner. Stop, ready, message, error and data
 * notifications are posted to the owner's UI thread. Connection, state and proxy results instead
 * complete one of the owner's three pending-result collections directly, on whichever thread
 * delivered the call.
 */
package com.garritec.android;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import a0.DispatchTask;

/**
 * Binder stub that receives IVpnServiceCallback calls and forwards them to the owner.
 */
public final class VpnServiceCallbackStub
    extends Binder implements TunnelCallback {

    public final VpnChannelHandler owner;

    public VpnServiceCallbackStub(VpnChannelHandler owner) {
        this.owner = owner;
        // Registering the descriptor lets an in-process lookup of this binder return the object
        // itself instead of a proxy.
        attachInterface(this, "com.garritec.android.IVpnServiceCallback");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void onStopped() {
        owner.context.runOnUiThread(new ChannelNotifyTask
            (owner, 2));
    }

    @Override
    public void onStateChanged(boolean started) {
        // State changes complete pendingResultsB, while connection changes use A and proxy changes
        // use C.
        VpnChannelHandler.completePending(owner, owner.pendingResultsB, started);
    }

    @Override
    public void onProxyChanged(boolean success) {
        VpnChannelHandler.completePending(owner, owner.pendingResultsC, success);
    }

    @Override
    public void onReady() {
        owner.context.runOnUiThread(new ChannelNotifyTask
            (owner, 3));
    }

    @Override
    public void onMessage(String message) {
        owner.context.runOnUiThread(new DispatchTask
            (owner, 22, message));
    }

    @Override
    public void onError(String error) {
        owner.context.runOnUiThread(new ChannelNotifyTask
            (owner, 1));
    }

    @Override
    public void onDataChanged(boolean up) {
        owner.context.runOnUiThread(new ReplyTask(owner, up, 3));
    }

    @Override
    public void onConnectionChanged(boolean success) {
        VpnChannelHandler.completePending(owner, owner.pendingResultsA, success);
    }

    @Override
    public boolean onTransact(int code,
        Parcel data, Parcel reply, int flags) throws RemoteException {
        // The caller's interface token is checked only for user call codes, so system codes such
        // as INTERFACE_TRANSACTION skip the check.
        if(code >= FIRST_CALL_TRANSACTION
        && code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface("com.garritec.android.IVpnServiceCallback");
        }
        if(code == INTERFACE_TRANSACTION) {
            reply.writeString("com.garritec.android.IVpnServiceCallback");
            return true;
        }
        switch(code) {
            case 1:
            onStopped();
            reply.writeNoException();
            break;
            case 2:
            onReady();
            reply.writeNoException();
            break;
            case 3:
            // Booleans arrive as ints, and any nonzero value, such as 2, counts as true.
            onConnectionChanged(data.readInt() != 0);
            reply.writeNoException();
            break;
            case 4:
            onStateChanged(data.readInt() != 0);
            reply.writeNoException();
            break;
            case 5:
            onProxyChanged(data.readInt() != 0);
            reply.writeNoException();
            break;
            case 6:
            onMessage(data.readString());
            reply.writeNoException();
            break;
            case 7:
            onError(data.readString());
            reply.writeNoException();
            break;
            case 8:
            onDataChanged(data.readInt() != 0);
            reply.writeNoException();
            break;
            // Any other code goes to Binder's default handling, and its result is returned as is.
            default:
            return super.onTransact(code, data, reply, flags);
        }
        // Returning true marks the transaction as handled, with the reply already written.
        return true;
    }
}
