/*
 * Runnable that acts on a VpnChannelHandler chosen by kind: 0 answers the queued callbacks, 1 and
 * 2 send fixed calls on mainMethodChannel, and any other kind sends auto.changed.
 */
package com.garritec.android;

import java.util.ArrayDeque;

public final class ChannelNotifyTask implements Runnable {
  public final int kind;

  public final VpnChannelHandler owner;

  public ChannelNotifyTask(VpnChannelHandler owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override public final void run() {
    switch (this.kind) {
      case 0:
        ArrayDeque pending = this.owner.pendingCalls;

        // Pops from the head until the queue is empty, so callbacks queued while draining are
        // answered too, each with TRUE.
        while (!pending.isEmpty()) {
           ((kotlin.jvm.functions.Function1) pending.pop()).invoke(Boolean.TRUE);
        }

        return;
      case 1:
        this.owner.mainMethodChannel.invokeMethod("app.visited", null);
        return;
      case 2:
        this.owner.mainMethodChannel.invokeMethod("trace.success", null);
        return;
      default:
        this.owner.mainMethodChannel.invokeMethod("auto.changed", null);
    }
  }
}
