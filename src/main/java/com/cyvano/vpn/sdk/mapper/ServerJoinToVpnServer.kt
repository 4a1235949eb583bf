/*
 * Rx map function turning a database ServerJoin into an SDK VpnServer through its constructor.
 */
package com.cyvano.vpn.sdk.mapper

import com.cyvano.vpn.db.sqlite.models.ServerJoin
import com.cyvano.vpn.sdk.model.VpnServer

import rx.functions.Func1

internal class ServerJoinToVpnServer : Func1<ServerJoin, VpnServer> {
    override fun call(serverJoin: ServerJoin): VpnServer =
            VpnServer(serverJoin)
}
