/*
 * Couples a fixed server with a stream value. Variant 0 takes a VpnServer from a success path, any
 * other variant takes a Throwable, and both pass the captured server to the servers gateway.
 */
package com.solrenex.ipvanish.data.gateway;

import com.cyvano.vpn.sdk.model.VpnServer;
import com.solrenex.ipvanish.domain.value.server.ServerLocation;

import io.reactivex.functions.Function;

public final class ServerFunction implements Function {
    public final ServerLocation.Server server;
    public final int variant;

    public ServerFunction(ServerLocation.Server server, int i) {
        this.variant = i;
        this.server = server;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // The server is captured at construction, so the Throwable branch can still pass it on
        // even though no VpnServer arrived.
        switch (this.variant) {
            case 0:
                return VpnSdkServersGateway.toServerAddress(this.server, (VpnServer) obj);
            default:
                return VpnSdkServersGateway.fallbackServerAddress(this.server, (Throwable) obj);
        }
    }
}
