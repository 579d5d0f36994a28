/*
 * Forwards TimeoutListener notifications to GlimVpnService.tunnelCommandOutput. Equality and
 * hashing follow the bound function reference, so two listeners that wrap the same service compare
 * equal.
 */
package com.garritec.android

import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts [GlimVpnService.tunnelCommandOutput] to a [TimeoutListener]
 *
 */
internal class TunnelOutputListener(private val service: GlimVpnService) : TimeoutListener, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = service::tunnelCommandOutput

    override fun onNotify(message: String) = service.tunnelCommandOutput(message)

    override fun equals(other: Any?): Boolean {
        return other is TimeoutListener && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
