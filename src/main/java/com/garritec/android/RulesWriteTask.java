/*
 * Runs on the UI thread with the status from RulesSetTask, may rewrite the stored rules file, and
 * turns the status into the Flutter reply.
 */
package com.garritec.android;

import io.flutter.plugin.common.MethodChannel;

import java.util.Arrays;

public final class RulesWriteTask implements Runnable {
  public final int status;

  public final byte[] expectedRules;
  public final VpnChannelHandler owner;
  public final byte[] rules;
  public final MethodChannel.Result result;

  public RulesWriteTask(int status, VpnChannelHandler owner, MethodChannel.Result result, byte[] expectedRules, byte[] rules) {
    this.status = status;
    this.expectedRules = expectedRules;
    this.owner = owner;
    this.rules = rules;
    this.result = result;
  }

  @Override public final void run() {
    String dataDir = this.owner.dataDir;
    int status = this.status;
    // When the service denied the rules, restore the stored copy if it still holds what was sent
    if (status == 2) {
      byte[] expectedRules = this.expectedRules;
      if (expectedRules != null) {
        // Content is compared byte by byte with Arrays.equals; a null read skips the rewrite.
        byte[] current = VpnChannelHandler.readFileOrEmpty(dataDir.concat("/support/rules.txt"));
        if (current != null && Arrays.equals(current, this.rules)) {
          TunnelLogger.saveRules(dataDir, expectedRules);
        }
      }
    }

    // Maps 1 to TRUE, 2 to the string denied, and anything else, including 0 from a failed call,
    // to FALSE.
    Object reply = status != 1 ? status != 2 ? Boolean.FALSE : "denied" : Boolean.TRUE;
    this.result.success(reply);
  }
}
