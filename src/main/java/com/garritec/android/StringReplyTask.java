/*
 * Delivers a string as the success value of a Flutter result; both kinds do the same, and
 * ProbeTask runs it through runOnUiThread.
 */
package com.garritec.android;

import io.flutter.plugin.common.MethodChannel;

public final class StringReplyTask implements Runnable {
  public final int kind;

  public final MethodChannel.Result result;
  public final String text;

  public StringReplyTask(MethodChannel.Result result, String text, int kind) {
    this.kind = kind;
    this.result = result;
    this.text = text;
  }

  @Override public final void run() {
    switch (this.kind) {
      case 0:
        this.result.success(this.text);
        break;
      default:
        this.result.success(this.text);
    }
  }
}
