/*
 * An RxJava Func2 that combines a Server and a Pop into a VpnConnectionInfo. The name and IP
 * address come from the server, and the city, country code and country come from the pop.
 */
package com.cyvano.vpn.sdk

import com.cyvano.vpn.models.Pop
import com.cyvano.vpn.models.Server
import com.cyvano.vpn.sdk.model.VpnConnectionInfo
import rx.functions.Func2

internal object ConnectionInfoMapper : Func2<Server, Pop, VpnConnectionInfo> {
    override fun call(server: Server, pop: Pop) =
            VpnConnectionInfo(server.name,
                    server.ipAddress,
                    pop.city,
                    pop.countryCode,
                    pop.country)
}
