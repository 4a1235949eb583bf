/*
 * Supplies the two-argument combiners for RxJava operators such as zip. Each shared constant fixes
 * an index, and apply merges the two values through the matching helper. Indices 0 to 2 join a VPN
 * pop or server with a List through the connectivity gateway. Index 3 builds a plain Pair, 4 to 8
 * pass both values to RxJava extension helpers, and 9 combines chat and user configuration.
 */
package com.solrenex.ipvanish.data.gateway;

import com.cyvano.vpn.sdk.model.VpnPop;
import com.cyvano.vpn.sdk.model.VpnServer;
import com.solrenex.ipvanish.util.RxJavaExtensionsKt;
import com.vallazo.application.interactor.RetrieveChatConfigurationInteractor;
import com.vallazo.application.value.ChatConfiguration;
import com.vallazo.application.value.UserConfiguration;

import io.reactivex.functions.BiFunction;

import java.util.List;

import kotlin.Pair;

public final class ZipBiFunction implements BiFunction {
    /**
     * Constant numbers must stay in step with the switch in apply, since moving a number changes
     * which combiner runs.
     */
    public final static ZipBiFunction ZIP_POP_CONNECTIONS = new ZipBiFunction(0);
    public final static ZipBiFunction ZIP_POP_SERVERS = new ZipBiFunction(1);
    public final static ZipBiFunction ZIP_SERVER_CONNECTIONS = new ZipBiFunction(2);
    public final static ZipBiFunction ZIP_TO_PAIR = new ZipBiFunction(3);
    public final static ZipBiFunction ZIP_RX_CONFIG_A = new ZipBiFunction(4);
    public final static ZipBiFunction ZIP_RX_CONFIG_B = new ZipBiFunction(5);
    public final static ZipBiFunction ZIP_RX_CONFIG_C = new ZipBiFunction(6);
    public final static ZipBiFunction ZIP_RX_CONFIG_D = new ZipBiFunction(7);
    public final static ZipBiFunction ZIP_RX_CONFIG_E = new ZipBiFunction(8);
    public final static ZipBiFunction ZIP_CHAT_CONFIGURATION = new ZipBiFunction(9);
    public final int variant;

    public ZipBiFunction(int i) {
        this.variant = i;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return VpnSdkConnectivityGateway.pairPopWithSplitTunnelNames((VpnPop) obj, (List) obj2);
            case 1:
                return VpnSdkConnectivityGateway.pairPopWithSplitTunnelList((VpnPop) obj, (List) obj2);
            case 2:
                return VpnSdkConnectivityGateway.pairServerWithSplitTunnelList((VpnServer) obj, (List) obj2);
            case 3:
                // Index 3 needs no helper. It keeps both values in order as the first and second
                // items of a Kotlin Pair and accepts any types.
                return new Pair(obj, obj2);
            // Indices 4 to 8 pass both values untyped, so each RxJava extension helper decides
            // what it will accept.
            case 4:
                return RxJavaExtensionsKt.completablePair(obj, obj2);
            case 5:
                return RxJavaExtensionsKt.maybePair(obj, obj2);
            case 6:
                return RxJavaExtensionsKt.observablePair(obj, obj2);
            case 7:
                return RxJavaExtensionsKt.flowablePair(obj, obj2);
            case 8:
                return RxJavaExtensionsKt.singlePair(obj, obj2);
            // Index 9 is also the default, so any value above 8 or below 0 casts its inputs to
            // ChatConfiguration and UserConfiguration, and other input types throw
            // ClassCastException.
            default:
                return RetrieveChatConfigurationInteractor.pairConfigurations((ChatConfiguration) obj, (UserConfiguration) obj2);
        }
    }
}
