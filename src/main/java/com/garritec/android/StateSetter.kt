package com.garritec.android

/**
 * A callable that applies a fixed running flag to any listener.
 */
class StateSetter(val value: Boolean) : (TunnelCallback) -> Unit {
  override fun invoke(listener: TunnelCallback) {
    // Loads GlimVpnService before the listener is updated.
    GlimVpnService.EMPTY_BYTES
    listener.onDataChanged(value)
  }
}
