/*
 * Delayed stop for one tunnel session. It calls stopTunnel only while tunnelActive holds and
 * sessionId still equals token: with token 5 queued and session 6 started, the run does nothing.
 */
package com.garritec.android;

public final class SessionStopTask implements Runnable {
  public final long token;
  public final GlimVpnService service;

  public SessionStopTask(long token, GlimVpnService service) {
    this.token = token;
    this.service = service;
  }

  @Override public final void run() {
    long tokenA = this.token;
    GlimVpnService service = this.service;
    if (GlimVpnService.tunnelActive) {
      if (GlimVpnService.sessionId == tokenA) {
        service.stopTunnel();
      }
    }
  }
}
