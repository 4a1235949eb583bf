/*
 * Binds a connectivity gateway to one of four one-argument gateway mappings, so an RxJava stream
 * can pass each item to that gateway's static helper. The variant fixed at construction picks the
 * helper.
 */
package com.solrenex.ipvanish.data.gateway;

import com.cyvano.vpn.sdk.model.VpnConnectionInfo;
import com.cyvano.vpn.sdk.model.VpnState;

import io.reactivex.functions.Function;

public final class GatewayFunction implements Function {
    public final int variant;
    public final VpnSdkConnectivityGateway gateway;

    public GatewayFunction(VpnSdkConnectivityGateway vpnSdkConnectivityGateway, int i) {
        this.variant = i;
        this.gateway = vpnSdkConnectivityGateway;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Variants 0 and 3 cast the input to VpnState, 1 to VpnConnectionInfo and 2 to Integer,
        // and a mismatched input throws ClassCastException. Any variant above 2 or below 0 reaches
        // mapConnectStateChange.
        switch (this.variant) {
            case 0:
                return VpnSdkConnectivityGateway.isConnectedState(this.gateway, (VpnState) obj);
            case 1:
                return VpnSdkConnectivityGateway.resolveConnectedServer(this.gateway, (VpnConnectionInfo) obj);
            case 2:
                return VpnSdkConnectivityGateway.mapSdkStateToStatus(this.gateway, (Integer) obj);
            default:
                return VpnSdkConnectivityGateway.mapConnectStateChange(this.gateway, (VpnState) obj);
        }
    }
}
