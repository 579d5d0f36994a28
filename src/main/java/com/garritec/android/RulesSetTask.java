/*
 * Sends a rules payload to the tunnel binder and passes the outcome to RulesWriteTask on the UI
 * thread. withProbe selects validateRules, otherwise setRules. The returned status, or 0 when no
 * call was made or it failed remotely, travels with the sent rules and expectedRules so the UI
 * step can answer and may restore the stored copy.
 */
package com.garritec.android;

import android.os.RemoteException;

import io.flutter.plugin.common.MethodChannel;

public final class RulesSetTask implements Runnable {
  public final boolean withProbe;

  public final VpnChannelHandler owner;
  public final byte[] rules;
  public final byte[] expectedRules;
  public final MethodChannel.Result result;

  public RulesSetTask(boolean withProbe, VpnChannelHandler owner, byte[] rules, byte[] expectedRules, MethodChannel.Result result) {
    this.withProbe = withProbe;
    this.owner = owner;
    this.rules = rules;
    this.expectedRules = expectedRules;
    this.result = result;
  }

  @Override public final void run() {
    boolean withProbe = this.withProbe;
    VpnChannelHandler owner = this.owner;
    byte[] rules = this.rules;
    byte[] expectedRules = this.expectedRules;
    MethodChannel.Result result = this.result;
    // 0 is neither 1 nor 2, so RulesWriteTask answers false when the binder is null or throws.
    int status = 0;

    try {
      if (withProbe) {
        ITunnelService service = owner.vpnService;
        if (service != null) {
          status = service.validateRules(rules);
        } else {
          // Failures are appended to the network log under owner.dataDir with the operation name,
          // since the caller sees only false.
          TunnelLogger.appendNetworkLog(owner.dataDir, "[TunDelegate] rules.set.withProbe failed: service binder is null");
        }
      } else {
        ITunnelService service = owner.vpnService;
        if (service != null) {
          status = service.setRules(rules);
        } else {
          TunnelLogger.appendNetworkLog(owner.dataDir, "[TunDelegate] rules.set failed: service binder is null");
        }
      }
    } catch (RemoteException e) {
      e.printStackTrace();
      TunnelLogger.appendNetworkLog(owner.dataDir, "[TunDelegate] " + (withProbe ? "rules.set.withProbe" : "rules.set") + " failed: remote exception");
    }

    // The reply goes through runOnUiThread whether or not the call succeeded, so the Flutter
    // result is completed on the UI thread.
    owner.context.runOnUiThread(new RulesWriteTask(status, owner, result, expectedRules, rules));
  }
}
