package com.garritec.android;

import kotlin.jvm.functions.Function0;

/**
 * Hands the payload and the route-out flag to the VPN service's native tunnel.
 * Yields false while no tunnel is running.
 */
public final class ProtectCall implements Function0<Object> {
    public final ServiceHolder service;
    public final byte[] payload;
    public final boolean routeout;

    public ProtectCall(
        ServiceHolder service,
        byte[] payload,
        boolean routeout
    ) {
        this.service = service;
        this.payload = payload;
        this.routeout = routeout;
    }

    @Override
    public final Object invoke() {
        // Reading the tunnel once means the null check and the call see the same reference, even
        // if the field is cleared meanwhile.
        var tunnel = service.service.tunnel;
        // Yields a boxed Boolean false when no tunnel runs.
        return tunnel != null? tunnel.protectSocket(payload, routeout) : false;
    }
}
