package com.garritec.android;

/**
 * Only stores the session token and the service.
 */
public final class TimeoutCallback implements TimeoutListener {
  public final GlimVpnService service;
  public final long token;

  public TimeoutCallback(long token, GlimVpnService service) {
    this.service = service;
    this.token = token;
  }
}
