/*
 * Deferred Function0 that applies one native setting through ServiceHolder and returns an Integer
 * status: kind 0 toggles mesh, and any other kind toggles socks5. Either kind returns -1 when the
 * tunnel is not running, has no native tunnel, or the native call returns false.
 */
package com.garritec.android;

public final class TunnelSettingTask implements kotlin.jvm.functions.Function0<Object> {
  public final int kind;

  public final ServiceHolder tunnel;
  public final boolean enabled;

  public TunnelSettingTask(ServiceHolder tunnel, boolean enabled, int kind) {
    this.kind = kind;
    this.tunnel = tunnel;
    this.enabled = enabled;
  }

  @Override public final Object invoke() {
    switch (this.kind) {
      case 0:
        {
          ServiceHolder binder = this.tunnel;
          boolean enabled = this.enabled;
          NativeTunnel nativeTunnel = binder.service.tunnel;
          // The native reference is taken before the running check, and both must hold for the
          // native call to be made.
          boolean running = binder.isRunning();
          int status = -1;
          if (running && nativeTunnel != null) {
            if (nativeTunnel.setMesh(enabled)) {
              status = 0;
            }
          } else {
            binder.service.log("setMesh skipped because tunnel is not running");
          }
          return status;
        }
      default:
        {
          ServiceHolder binder = this.tunnel;
          boolean enabled = this.enabled;
          NativeTunnel nativeTunnel = binder.service.tunnel;
          boolean running = binder.isRunning();
          int status = -1;
          if (running && nativeTunnel != null) {
            if (nativeTunnel.setSocks5(enabled)) {
              // Disabling reports 0 on success.
              if (!enabled) {
                status = 0;
              } else {
                // Enabling returns getError() as the status: 2 stays 2, while 0 or -1 becomes 3
                // below.
                status = nativeTunnel.getError();
                // Fall back to both address families when the tunnel reports none
                if (status <= 0) {
                  status = 3;
                }
              }
            }
          } else {
            binder.service.log("setSocks5 skipped because tunnel is not running");
          }
          return status;
        }
    }
  }
}
