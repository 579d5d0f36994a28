package com.garritec.android;

/**
 * Receives one line from the native tunnel.
 */
public interface TimeoutListener {
    void onNotify(String message);
}
