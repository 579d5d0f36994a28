/*
 * Completes a channel call on the thread it runs on, chosen by kind. Kinds 0 to 2 treat payload as
 * a MethodChannel.Result and send flag; the default kind treats payload as a VpnChannelHandler and
 * reports tunnel.denied.
 */
package com.garritec.android;

import io.flutter.plugin.common.MethodChannel;

public final class ReplyTask implements Runnable {
  public final int kind;

  public final Object payload;
  public final boolean flag;

  public ReplyTask(Object payload, boolean flag, int kind) {
    this.kind = kind;
    this.payload = payload;
    this.flag = flag;
  }

  @Override public final void run() {
    switch (this.kind) {
      case 0:
        ((MethodChannel.Result) this.payload).success(this.flag);
        break;
      case 1:
        ((MethodChannel.Result) this.payload).success(this.flag);
        break;
      case 2:
        MethodChannel.Result result = (MethodChannel.Result) this.payload;
        // Only kind 2 tolerates a null result, and then it sends nothing.
        if (result != null) {
           result.success(this.flag);
        }
        break;
      default:
        MethodChannel channel = ((VpnChannelHandler) this.payload).mainMethodChannel;
        Boolean stopped = this.flag;
        // The argument map carries one key, stopped, set to flag.
        channel.invokeMethod("tunnel.denied", kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("stopped", stopped)));
    }
  }
}
