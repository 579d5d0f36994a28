/*
 * Delivers a string to the native tunnel held by a ServiceHolder: mode 0 calls setDataCollection
 * and any other mode calls sendCommand. Both branches skip with a log line when the holder is not
 * running or the service has no tunnel. They log any throwable instead of letting it leave run.
 */
package com.garritec.android;

public final class TunnelCommandRunnable implements Runnable {
    public final int mode;
    public final String command;
    public final ServiceHolder tunnelHolder;

    public TunnelCommandRunnable(ServiceHolder serviceHolder, String str, int i) {
        this.mode = i;
        this.tunnelHolder = serviceHolder;
        this.command = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ServiceHolder serviceHolder = this.tunnelHolder;
                String str = this.command;
                // Both conditions are checked, so a running holder whose tunnel field is still
                // null is also skipped.
                if (!serviceHolder.isRunning() || serviceHolder.service.tunnel == null) {
                    serviceHolder.service.log("setDataCollection skipped because tunnel is not running");
                    break;
                } else {
                    try {
                        // The tunnel field is read again here, so the local gets its own null
                        // check before the call.
                        NativeTunnel tunnel = serviceHolder.service.tunnel;
                        if (tunnel != null) {
                            tunnel.setDataCollection(str);
                        }
                    } catch (RuntimeException e) {
                        serviceHolder.service.logException(e);
                    } catch (Throwable t) {
                        serviceHolder.service.logException(t);
                    }
                }
                break;
            default:
                ServiceHolder serviceHolder2 = this.tunnelHolder;
                String str2 = this.command;
                if (!serviceHolder2.isRunning() || serviceHolder2.service.tunnel == null) {
                    serviceHolder2.service.log("tunnelCommand skipped because tunnel is not running");
                    break;
                } else {
                    try {
                        NativeTunnel tunnel2 = serviceHolder2.service.tunnel;
                        if (tunnel2 != null) {
                            tunnel2.sendCommand(str2);
                        }
                    } catch (RuntimeException e2) {
                        serviceHolder2.service.logException(e2);
                    } catch (Throwable t2) {
                        serviceHolder2.service.logException(t2);
                    }
                }
                break;
        }
    }
}
