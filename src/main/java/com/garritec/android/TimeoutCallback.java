package com.garritec.android;

/**
 * Stores the session token and the service; a report from the tunnel stops that session.
 */
public final class TimeoutCallback implements TimeoutListener {
  public final GlimVpnService service;
  public final long token;

  public TimeoutCallback(long token, GlimVpnService service) {
    this.service = service;
    this.token = token;
  }

  /** The tunnel reports its session over: a stop for this token is posted to the main thread. */
  @Override public void onNotify(String message) {
    service.log("session ended: " + message);
    new DelayedPostSupplier(new android.os.Handler(android.os.Looper.getMainLooper()), token, service).invoke();
  }
}
