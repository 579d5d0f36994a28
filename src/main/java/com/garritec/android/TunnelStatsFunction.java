/*
 * Reads one value from a ServiceHolder's native tunnel, chosen by mode: 0 gives the traffic pair,
 * 1 advanceRoute, 2 the status int and anything else the totals pair. Each branch returns a fixed
 * fallback when the tunnel field is null. Every branch except mode 1 also returns it when the
 * holder is not running.
 */
package com.garritec.android;

import kotlin.jvm.functions.Function0;

public final class TunnelStatsFunction implements Function0<Object> {
    public final int mode;
    public final ServiceHolder tunnelHolder;

    public TunnelStatsFunction(ServiceHolder serviceHolder, int i) {
        this.mode = i;
        this.tunnelHolder = serviceHolder;
    }

    @Override // functions.Supplier
    public final Object invoke() {
        int i = 0;
        switch (this.mode) {
            case 0:
                ServiceHolder serviceHolder = this.tunnelHolder;
                if (!serviceHolder.isRunning()) {
                    // Traffic falls back to {-1, -1}, unlike the {0, 0} used for totals below, and
                    // a null from getTraffic gets the same fallback.
                    return new long[]{-1, -1};
                }
                NativeTunnel tunnel = serviceHolder.service.tunnel;
                long[] traffic = tunnel != null ? tunnel.getTraffic() : null;
                if (traffic == null) {
                    traffic = new long[]{-1, -1};
                }
                return traffic;
            case 1:
                NativeTunnel tunnel2 = this.tunnelHolder.service.tunnel;
                // Mode 1 skips the running check and calls advanceRoute whenever a tunnel object
                // exists, returning false otherwise.
                boolean advanced = tunnel2 != null ? tunnel2.advanceRoute() : false;
                return Boolean.valueOf(advanced);
            case 2:
                ServiceHolder serviceHolder2 = this.tunnelHolder;
                if (!serviceHolder2.isRunning()) {
                    // 0 is returned both when not running and, through the initial i, when the
                    // tunnel field is null.
                    return 0;
                }
                NativeTunnel tunnel3 = serviceHolder2.service.tunnel;
                if (tunnel3 != null) {
                    i = tunnel3.getStatus();
                }
                return Integer.valueOf(i);
            default:
                ServiceHolder serviceHolder3 = this.tunnelHolder;
                if (!serviceHolder3.isRunning()) {
                    return new long[]{0, 0};
                }
                NativeTunnel tunnel4 = serviceHolder3.service.tunnel;
                long[] totals = tunnel4 != null ? tunnel4.getTotals() : null;
                if (totals == null) {
                    totals = new long[]{0, 0};
                }
                return totals;
        }
    }
}
