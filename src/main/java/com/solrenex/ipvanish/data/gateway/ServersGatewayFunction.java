/*
 * Binds a servers gateway to one of three mapping steps, so a stream can turn a list into country
 * or city locations or look up addresses for one server. The variant set at construction picks the
 * step.
 */
package com.solrenex.ipvanish.data.gateway;

import com.solrenex.ipvanish.domain.value.server.ServerLocation;

import io.reactivex.functions.Function;

import java.util.List;

public final class ServersGatewayFunction implements Function {
    public final int variant;
    public final VpnSdkServersGateway gateway;

    public ServersGatewayFunction(VpnSdkServersGateway vpnSdkServersGateway, int i) {
        this.variant = i;
        this.gateway = vpnSdkServersGateway;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Variants 0 and 1 cast the input to a List, and 2 or above, or any negative, to
        // ServerLocation.Server. A wrong input type throws ClassCastException.
        switch (this.variant) {
            case 0:
                return VpnSdkServersGateway.toCountryLocations(this.gateway, (List) obj);
            case 1:
                return VpnSdkServersGateway.toCityLocations(this.gateway, (List) obj);
            default:
                return VpnSdkServersGateway.serverAddressesFor(this.gateway, (ServerLocation.Server) obj);
        }
    }
}
