package com.garritec.android

/**
 * A callable that applies a fixed running flag to any listener.
 */
class StateSetter(val value: Boolean) : (ReadyListener) -> Unit {
  override fun invoke(listener: ReadyListener) {
    // Loads GlimVpnService before the listener is updated.
    GlimVpnService.EMPTY_BYTES
    listener.setRunning(value)
  }
}
