/*
 * Runnable with three jobs on GlimVpnService, chosen by kind: 0 runs the tunnel body on the
 * calling thread, 1 calls stopTunnel, and any other kind tears down the native tunnel and the
 * worker thread. Kind 0 posts kind 1 to the main looper when the tunnel body throws while
 * tunnelActive is still set.
 */
package com.garritec.android;

import android.os.Handler;
import android.os.Looper;

public final class ServiceTask implements Runnable {
  public final int kind;

  public final GlimVpnService service;

  public ServiceTask(GlimVpnService service, int i) {
    this.kind = i;
    this.service = service;
  }

  @Override public final void run() {
    switch (this.kind) {
      case 0:
        GlimVpnService service = this.service;
        service.log("vpn thread started");

        try {
           service.runTunnel();
        } catch (Throwable e) {
           service.logException(e);
           // The stop is posted rather than called here, so stopTunnel runs on the main thread;
           // with tunnelActive false no stop is requested.
           if (GlimVpnService.tunnelActive) {
              (new Handler(Looper.getMainLooper())).post(new ServiceTask(service, 1));
           }
        }

        service.log("vpn thread exit");
        break;
      case 1:
        service = this.service;
        service.stopTunnel();
        break;
      default:
        service = this.service;

        try {
           NativeTunnel tunnel = service.tunnel;
           if (tunnel != null) {
              tunnel.stop();
           }
        } catch (RuntimeException e) {
           service.logException(e);
        }

        // Stop and interrupt come first; the join then waits for the worker to end, and destroy
        // runs only after that.
        Thread workerThread = service.workerThread;
        if (workerThread != null) {
           workerThread.interrupt();
        }

        try {
           Thread joinThread = service.workerThread;
           if (joinThread != null) {
              joinThread.join();
           }
        } catch (InterruptedException e) {
           // Restores the interrupt flag and continues the teardown, so the references below are
           // still cleared.
           Thread.currentThread().interrupt();
           service.logException(e);
        }

        service.workerThread = null;

        try {
           NativeTunnel tunnel = service.tunnel;
           if (tunnel != null) {
              tunnel.destroy();
           }
        } catch (RuntimeException e) {
           service.logException(e);
        }

        service.tunnel = null;
        service.log("clear tunnel reference");
    }
  }

    /**
     * name is not stored; this constructor always makes a kind 0 task.
     */
    public ServiceTask(GlimVpnService service, String name) {
        this.kind = 0;
        this.service = service;
    }
}
