/*
 * Carries one toggle request to the tunnel binder and back. Steps 0 and 1 only repost a copy to
 * owner.ipcHandler as step 3 or step 2, so the binder call runs on that handler's thread. Step 2
 * applies setFlag and step 3 (the default) applies setPolicy. Each passes its answer to
 * owner.context.runOnUiThread so the Flutter result is completed on the UI thread.
 */
package com.garritec.android;

import android.os.RemoteException;

import io.flutter.plugin.common.MethodChannel;

public final class ProbeTask implements Runnable {
  public final int step;

  public final VpnChannelHandler owner;
  public final boolean enabled;
  public final MethodChannel.Result result;

  public ProbeTask(VpnChannelHandler owner, boolean enabled, MethodChannel.Result result, int step) {
    this.step = step;
    this.owner = owner;
    this.enabled = enabled;
    this.result = result;
  }

  @Override public final void run() {
    switch (this.step) {
      case 0:
        {
          VpnChannelHandler owner = this.owner;
          boolean enabled = this.enabled;
          MethodChannel.Result result = this.result;
          // Step 0 leads to the setPolicy branch; step 1 below leads to setFlag.
          owner.ipcHandler.post(new ProbeTask(owner, enabled, result, 3));
          return;
        }
      case 1:
        {
          VpnChannelHandler owner = this.owner;
          boolean enabled = this.enabled;
          MethodChannel.Result result = this.result;
          owner.ipcHandler.post(new ProbeTask(owner, enabled, result, 2));
          return;
        }
      case 2:
        {
          VpnChannelHandler owner = this.owner;
          boolean enabled = this.enabled;
          MethodChannel.Result result = this.result;
          // Starts false, so any caught exception still gives a reply of false.
          boolean success = false;
          try {
            ITunnelService service = owner.vpnService;
            // With no service, or one that is not running, there is nothing to apply, and the
            // request counts as a success.
            if (service != null && service.isRunning()) {
              // vpnService is read again; a null here counts as -1, a failure.
              ITunnelService current = owner.vpnService;
              if ((current != null ? current.setFlag(enabled) : -1) >= 0) {
                success = true;
              }
            } else {
              success = true;
            }
          } catch (RemoteException e) {
            e.printStackTrace();
          } catch (Exception e) {
            e.printStackTrace();
          }
          owner.context.runOnUiThread(new ReplyTask(result, success, 1));
          return;
        }
      default:
        {
          VpnChannelHandler owner = this.owner;
          boolean enabled = this.enabled;
          MethodChannel.Result result = this.result;
          // Stays the reply when setPolicy fails, returns an unknown family, or an exception is
          // caught.
          String reply = "failure";
          try {
            ITunnelService service = owner.vpnService;
            if (service != null && service.isRunning()) {
              ITunnelService current = owner.vpnService;
              int family;
              if (current != null) {
                family = current.setPolicy(enabled);
              } else {
                family = -1;
              }
              // Example: enabled with a setPolicy result of 3 gives v4v6; a result of 0 leaves
              // label null and the reply failure; disabled with any non-negative result gives off.
              if (family >= 0) {
                if (enabled) {
                  String label;
                  if (family != 1) {
                    if (family != 2) {
                      if (family != 3) {
                        label = null;
                      } else {
                        label = "v4v6";
                      }
                    } else {
                      label = "v6";
                    }
                  } else {
                    label = "v4";
                  }
                  if (label != null) {
                    reply = label;
                  }
                } else {
                  reply = "off";
                }
              }
            } else if (enabled) {
              // With no running service, an enable request is answered pending and a disable
              // request off, and the binder is not called.
              reply = "pending";
            } else {
              reply = "off";
            }
          } catch (RemoteException e) {
            e.printStackTrace();
          } catch (Exception e) {
            e.printStackTrace();
          }
          owner.context.runOnUiThread(new StringReplyTask(result, reply, 0));
          return;
        }
    }
  }
}
