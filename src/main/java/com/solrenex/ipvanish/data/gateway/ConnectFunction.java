/*
 * Lets a later value in a stream finish a VPN connect call. The gateway, credentials, protocol
 * settings, list and connection settings are all captured at construction. apply then passes them,
 * together with the incoming value, to one of four static connect methods on the gateway, chosen
 * by the variant.
 */
package com.solrenex.ipvanish.data.gateway;

import com.solrenex.ipvanish.domain.value.BillingCredentials;
import com.solrenex.ipvanish.domain.value.settings.ConnectionSettings;
import com.solrenex.ipvanish.domain.value.settings.ProtocolSettings;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Pair;

public final class ConnectFunction implements Function {
    public final ConnectionSettings connectionSettings;
    public final int variant;
    public final VpnSdkConnectivityGateway gateway;
    public final BillingCredentials credentials;
    public final ProtocolSettings protocolSettings;
    /**
     * A raw List passed through to every connect method without change; this class never reads or
     * checks it.
     */
    public final List list;

    /**
     * The variant comes last among the arguments and only picks the branch in apply; nothing
     * checks its range.
     */
    public ConnectFunction(VpnSdkConnectivityGateway vpnSdkConnectivityGateway, BillingCredentials billingCredentials, ProtocolSettings protocolSettings, List list, ConnectionSettings connectionSettings, int i) {
        this.variant = i;
        this.gateway = vpnSdkConnectivityGateway;
        this.credentials = billingCredentials;
        this.protocolSettings = protocolSettings;
        this.list = list;
        this.connectionSettings = connectionSettings;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Variants 0, 1 and 3 cast the incoming value to a kotlin Pair, and variant 2 casts it to
        // a List. A value of another type throws ClassCastException inside the stream. Every
        // variant above 2, and every negative one, takes the server branch.
        switch (this.variant) {
            case 0:
                return VpnSdkConnectivityGateway.connectNearestForPop(this.gateway, this.credentials, this.protocolSettings, this.list, this.connectionSettings, (Pair) obj);
            case 1:
                return VpnSdkConnectivityGateway.connectNearestForPopAlt(this.gateway, this.credentials, this.protocolSettings, this.list, this.connectionSettings, (Pair) obj);
            case 2:
                return VpnSdkConnectivityGateway.connectNearestSingle(this.gateway, this.credentials, this.protocolSettings, this.list, this.connectionSettings, (List) obj);
            default:
                return VpnSdkConnectivityGateway.connectNearestForServer(this.gateway, this.credentials, this.protocolSettings, this.list, this.connectionSettings, (Pair) obj);
        }
    }
}
