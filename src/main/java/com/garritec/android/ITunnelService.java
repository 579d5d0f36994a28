/*
 * Binder interface to the tunnel service: callers push policy, flag, rules and start settings,
 * read stats, totals and state, and register a TunnelCallback. Callers wrap the methods that
 * declare RemoteException to handle remote failure.
 */
package com.garritec.android;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callers read a setRules status of 1 as accepted and 2 as denied. For setFlag and
 * setPolicy, a negative value means failure.
 */
public interface ITunnelService extends IInterface {
    /**
     * ProbeTask reads a non-negative result as an address family: 1 v4, 2 v6, 3 v4v6.
     */
    int setPolicy(boolean enabled) throws RemoteException;
    byte[] getRules() throws RemoteException;
    long[] getStats() throws RemoteException;
    long[] getTotals() throws RemoteException;
    boolean checkRules(byte[] config) throws RemoteException;
    int getState() throws RemoteException;
    long getUptime();
    boolean isReady();
    int setRules(byte[] rules) throws RemoteException;
    /**
     * RulesSetTask calls this in place of setRules when a probe is requested, and reads the status
     * the same way.
     */
    int validateRules(byte[] rules) throws RemoteException;
    void sendCommand(String command);
    boolean checkSubscription() throws RemoteException;
    boolean isRunning();
    boolean setAllowed(byte[] payload, boolean autoOptimize) throws RemoteException;
    void setAutoConnect(boolean dataCollection) throws RemoteException;
    boolean startTunnel(String address, boolean captureEnabled, byte[] config) throws RemoteException;

    int setFlag(boolean enabled) throws RemoteException;
    void registerCallback(TunnelCallback callback);
}
