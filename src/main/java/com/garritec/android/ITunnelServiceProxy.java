/*
 * Client side of a Binder interface. Each remote method packs its arguments into a pooled Parcel,
 * calls binder.transact with its own fixed transaction code and flags 0, waits for the reply, then
 * reads the result back out. Every request starts with the same interface token. Booleans travel
 * as int 1 or 0 and are read back as true for any nonzero value. The receiving side must use the
 * same code and argument order for each call. Parcels are recycled in finally blocks, so they
 * return to the pool even when the call throws. getUptime, isReady, isRunning, registerCallback
 * and sendCommand route any throwable through rethrow instead of declaring RemoteException.
 */
package com.garritec.android;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ITunnelServiceProxy implements ITunnelService {
    /**
     * Remote endpoint that every call goes through; it must be assigned before the first call,
     * because transact is invoked on it directly.
     */
    public IBinder binder;

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this.binder;
    }

    @Override // com.garritec.android.ITunnelService
    public boolean checkRules(byte[] config) throws RemoteException {
        // Sends the config bytes and reports the service's int answer as a boolean; a null array
        // is written as a null marker rather than failing here.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.garritec.android.IVpnManager");
            data.writeByteArray(config);
            this.binder.transact(13, data, reply, 0);
            // Rethrows an exception the service wrote into the reply before any result is read, so
            // a remote failure never comes back as a default value.
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override // com.garritec.android.ITunnelService
    public boolean checkSubscription() throws RemoteException {
        // Carries no arguments beyond the token; the answer is a single int read as a boolean.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.garritec.android.IVpnManager");
            this.binder.transact(12, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override // com.garritec.android.ITunnelService
    public byte[] getRules() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.garritec.android.IVpnManager");
            this.binder.transact(14, data, reply, 0);
            reply.readException();
            // createByteArray gives back null when the service wrote a null array, so callers must
            // handle a null rule set.
            return reply.createByteArray();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override // com.garritec.android.ITunnelService
    public long[] getStats() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.garritec.android.IVpnManager");
            this.binder.transact(18, data, reply, 0);
            reply.readException();
            // Returns whatever length of array the service wrote; no size is checked here.
            return reply.createLongArray();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override // com.garritec.android.ITunnelService
    public int getState() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.garritec.android.IVpnManager");
            this.binder.transact(16, data, reply, 0);
            reply.readException();
            // Passes the raw int state from the service through without mapping it.
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override // com.garritec.android.ITunnelService
    public long[] getTotals() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.garritec.android.IVpnManager");
            // Same shape as getStats under a different transaction code, so the two codes must not
            // be swapped.
            this.binder.transact(19, data, reply, 0);
            reply.readException();
            return reply.createLongArray();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override // com.garritec.android.ITunnelService
    public long getUptime() {
        // Unlike the methods above, the whole exchange sits inside a catch of Throwable, so a
        // RemoteException leaves through rethrow without appearing in the signature.
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.garritec.android.IVpnManager");
                this.binder.transact(8, data, reply, 0);
                reply.readException();
                return reply.readLong();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable t) {
            // rethrow never returns; the throw keyword only tells the compiler that this path
            // ends.
            throw rethrow(t);
        }
    }

    @Override // com.garritec.android.ITunnelService
    public boolean isReady() {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.garritec.android.IVpnManager");
                // Any nonzero int in the reply counts as ready, the same reading rule isRunning
                // uses.
                this.binder.transact(3, data, reply, 0);
                reply.readException();
                return reply.readInt() != 0;
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override // com.garritec.android.ITunnelService
    public boolean isRunning() {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.garritec.android.IVpnManager");
                this.binder.transact(1, data, reply, 0);
                reply.readException();
                return reply.readInt() != 0;
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override // com.garritec.android.ITunnelService
    public void registerCallback(TunnelCallback callback) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.garritec.android.IVpnManager");
                // writeStrongInterface writes the callback's binder so the service can call back
                // into this process; a null callback is written as a null binder.
                data.writeStrongInterface(callback);
                this.binder.transact(9, data, reply, 0);
                // Nothing is read after the exception check, since this call has no result.
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override // com.garritec.android.ITunnelService
    public void sendCommand(String command) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.garritec.android.IVpnManager");
                // The string travels as it is; a null command is written as a null string.
                data.writeString(command);
                this.binder.transact(10, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override // com.garritec.android.ITunnelService
    public boolean setAllowed(byte[] payload, boolean autoOptimize) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.garritec.android.IVpnManager");
            data.writeByteArray(payload);
            data.writeInt(autoOptimize ? 1 : 0);
            this.binder.transact(11, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override // com.garritec.android.ITunnelService
    public void setAutoConnect(boolean dataCollection) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.garritec.android.IVpnManager");
            // Sends dataCollection as 1 or 0 and reads no result.
            data.writeInt(dataCollection ? 1 : 0);
            this.binder.transact(7, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override // com.garritec.android.ITunnelService
    public int setFlag(boolean enabled) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.garritec.android.IVpnManager");
            data.writeInt(enabled ? 1 : 0);
            this.binder.transact(15, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override // com.garritec.android.ITunnelService
    public int setPolicy(boolean enabled) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.garritec.android.IVpnManager");
            data.writeInt(enabled ? 1 : 0);
            this.binder.transact(17, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override // com.garritec.android.ITunnelService
    public int setRules(byte[] rules) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.garritec.android.IVpnManager");
            data.writeByteArray(rules);
            this.binder.transact(5, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override // com.garritec.android.ITunnelService
    public boolean startTunnel(String address, boolean captureEnabled, byte[] config) throws RemoteException {
        // The reply is read as a boolean, with any nonzero int meaning the service accepted the
        // start.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.garritec.android.IVpnManager");
            // Written as config, address, captureEnabled, which is not the parameter order. The
            // receiving side must read them in this order.
            data.writeByteArray(config);
            data.writeString(address);
            data.writeInt(captureEnabled ? 1 : 0);
            this.binder.transact(4, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override // com.garritec.android.ITunnelService
    public int validateRules(byte[] rules) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.garritec.android.IVpnManager");
            data.writeByteArray(rules);
            this.binder.transact(6, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions pass through
        // unwrapped and keep their own type and stack trace.
        throw (T) thrown;
    }
}
