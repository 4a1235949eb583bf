/*
 * Rx map function turning a database PopJoin into an SDK VpnPop through its constructor.
 */
package com.cyvano.vpn.sdk.mapper

import com.cyvano.vpn.db.sqlite.models.PopJoin
import com.cyvano.vpn.sdk.model.VpnPop

import rx.functions.Func1

internal class PopJoinToVpnPop : Func1<PopJoin, VpnPop> {
    override fun call(popJoin: PopJoin): VpnPop =
            VpnPop(popJoin)
}
