/*
 * Joins a Server and a Pop into VpnConnectionInfo as a Func2. The arguments are positional, so
 * name, IP address, city, country code and country must stay in this order.
 */
package com.cyvano.vpn.sdk

import com.cyvano.vpn.models.Pop
import com.cyvano.vpn.models.Server
import com.cyvano.vpn.sdk.model.VpnConnectionInfo

import rx.functions.Func2

object ServerAndPopToConnectionInfo : Func2<Server, Pop, VpnConnectionInfo> {
    override fun call(server: Server, pop: Pop): VpnConnectionInfo {
        return VpnConnectionInfo(server.name, server.ipAddress, pop.city, pop.countryCode, pop.country)
    }
}
