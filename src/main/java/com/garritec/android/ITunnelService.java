package com.garritec.android;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callers read a setRules status of 1 as accepted and 2 as denied. For probeSocks5 and
 * getAddressFamily, a negative value means failure.
 */
public interface ITunnelService extends IInterface {
    int getAddressFamily(boolean enabled) throws RemoteException;
    byte[] getRules() throws RemoteException;
    long[] getRouteCounters() throws RemoteException;
    long[] getTrafficCounters() throws RemoteException;
    boolean setConfig(byte[] config) throws RemoteException;
    int getStatus() throws RemoteException;
    long getStartTime();
    boolean getAlwaysOn();
    int setRules(byte[] rules) throws RemoteException;
    int setRulesWithProbe(byte[] rules) throws RemoteException;
    void setDeviceName(String deviceName);
    boolean isReady() throws RemoteException;
    boolean isRunning();
    boolean applyRules(byte[] rules, boolean flush) throws RemoteException;
    void setAutoSelect(boolean autoSelect) throws RemoteException;
    boolean setProxy(String proxy, boolean isActive, byte[] resource) throws RemoteException;

    int probeSocks5(boolean enabled) throws RemoteException;
    void registerCallback(TunnelCallback callback);
}
