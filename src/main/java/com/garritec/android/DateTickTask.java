/*
 * Timer tick that does no work on the timer thread: each run posts a0.DispatchTask, with kind 21,
 * the owner and the format, to the main looper.
 */
package com.garritec.android;

import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.TimerTask;

public final class DateTickTask extends TimerTask {
  public final VpnChannelHandler owner;
  public final SimpleDateFormat format;

  public DateTickTask(VpnChannelHandler owner, SimpleDateFormat format) {
    super();
    this.owner = owner;
    this.format = format;
  }

  @Override public final void run() {
    (new Handler(Looper.getMainLooper())).post(new a0.DispatchTask(this.owner, 21, this.format));
  }
}
