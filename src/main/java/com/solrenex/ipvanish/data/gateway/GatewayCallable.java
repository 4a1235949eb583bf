/*
 * Wraps one of four zero-argument reads on a connectivity gateway as a Callable, so the read
 * happens only when call() is invoked, not at construction. The variant given to the constructor
 * picks the read.
 */
package com.solrenex.ipvanish.data.gateway;

import java.util.concurrent.Callable;

public final class GatewayCallable implements Callable {
    public final int variant;
    public final VpnSdkConnectivityGateway gateway;

    public GatewayCallable(VpnSdkConnectivityGateway vpnSdkConnectivityGateway, int i) {
        this.variant = i;
        this.gateway = vpnSdkConnectivityGateway;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Variants 0 to 2 each pick one read. Any other value, including negatives, runs the
        // service-prepared check.
        switch (this.variant) {
            case 0:
                return VpnSdkConnectivityGateway.fetchConnectedTimeInSeconds(this.gateway);
            case 1:
                return VpnSdkConnectivityGateway.fetchConnectionInfo(this.gateway);
            case 2:
                return VpnSdkConnectivityGateway.fetchConnectionState(this.gateway);
            default:
                return VpnSdkConnectivityGateway.checkVpnServicePrepared(this.gateway);
        }
    }
}
