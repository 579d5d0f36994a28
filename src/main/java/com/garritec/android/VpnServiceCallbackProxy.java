/*
 * Sends event notifications across Binder to a callback binder. Each event method writes the
 * IVpnServiceCallback token and at most one argument, a string or a boolean as 1 or 0. It then
 * makes a blocking transact with its own code and checks the reply for a remote exception. Parcels
 * are recycled in finally blocks. onReady and onStopped declare RemoteException, while the other
 * event methods pass any throwable through rethrow undeclared, so their callers are not forced to
 * catch it.
 */
package com.garritec.android;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class VpnServiceCallbackProxy implements TunnelCallback {
    /**
     * Target of every call; it must be set before any event is sent, because it is used without a
     * null check.
     */
    public IBinder binder;

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this.binder;
    }

    @Override // com.garritec.android.VpnServiceCallback
    public void onConnectionChanged(boolean compact) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.garritec.android.IVpnServiceCallback");
                data.writeInt(compact ? 1 : 0);
                // Flags 0 make this a two-way call, so the sending thread waits until the callback
                // has run on the other side.
                this.binder.transact(3, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override // com.garritec.android.VpnServiceCallback
    public void onDataChanged(boolean compact) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.garritec.android.IVpnServiceCallback");
                data.writeInt(compact ? 1 : 0);
                this.binder.transact(8, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override // com.garritec.android.VpnServiceCallback
    public void onError(String message) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.garritec.android.IVpnServiceCallback");
                data.writeString(message);
                this.binder.transact(7, data, reply, 0);
                // A failure thrown by the callback comes back here through readException and
                // reaches the event sender through rethrow.
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override // com.garritec.android.VpnServiceCallback
    public void onMessage(String message) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.garritec.android.IVpnServiceCallback");
                data.writeString(message);
                this.binder.transact(6, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override // com.garritec.android.VpnServiceCallback
    public void onProxyChanged(boolean compact) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.garritec.android.IVpnServiceCallback");
                data.writeInt(compact ? 1 : 0);
                this.binder.transact(5, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override // com.garritec.android.VpnServiceCallback
    public void onReady() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.garritec.android.IVpnServiceCallback");
            this.binder.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override // com.garritec.android.VpnServiceCallback
    public void onStateChanged(boolean compact) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.garritec.android.IVpnServiceCallback");
                data.writeInt(compact ? 1 : 0);
                this.binder.transact(4, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override // com.garritec.android.VpnServiceCallback
    public void onStopped() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.garritec.android.IVpnServiceCallback");
            this.binder.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Called only as throw rethrow(t). The method always throws, so the outer throw never runs
        // but ends the path for the compiler.
        throw (T) thrown;
    }
}
