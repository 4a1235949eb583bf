/*
 * Passes a server only when its average capacity is strictly below the threshold; with the default
 * 100, an average of exactly 100 is rejected.
 */
package com.cyvano.vpn.http.interactor.function

import com.cyvano.vpn.db.sqlite.models.ServerJoin

import rx.functions.Func1

class ServerCapacityFilter(private val capacityThreshold: Int = 100) : Func1<ServerJoin, Boolean> {

    override fun call(serverJoin: ServerJoin): Boolean {
        return serverJoin.capacityAverage < capacityThreshold
    }
}
