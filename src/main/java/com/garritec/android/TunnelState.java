/*
 * Immutable value holding a connected flag and two millisecond times. Equality and hashing use all
 * three fields, so two reports match only when every field matches.
 */
package com.garritec.android;

public final class TunnelState {

    public final boolean connected;

    public final long sinceMs;

    public final long writtenAtMs;

    public TunnelState(boolean connected, long sinceMs, long writtenAtMs) {
        this.connected = connected;
        this.sinceMs = sinceMs;
        this.writtenAtMs = writtenAtMs;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TunnelState)) {
            return false;
        }
        TunnelState statusReport = (TunnelState) other;
        return this.connected == statusReport.connected && this.sinceMs == statusReport.sinceMs && this.writtenAtMs == statusReport.writtenAtMs;
    }

    public final int hashCode() {
        // Standard 31-multiplier hash. For connected=true, sinceMs=0 and writtenAtMs=0 it gives
        // 1231*31*31 = 1,182,991, since Boolean.hashCode(true) is 1231 and Long.hashCode(0) is 0.
        return Long.hashCode(this.writtenAtMs) + ((Long.hashCode(this.sinceMs) + Boolean.hashCode(this.connected) * 31) * 31);
    }

    public final String toString() {
        return "Tunnel(connected=" + this.connected + ", sinceMs=" + this.sinceMs + ", writtenAtMs=" + this.writtenAtMs + ")";
    }
}
