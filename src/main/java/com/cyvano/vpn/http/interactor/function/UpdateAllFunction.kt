/*
 * Writes fetched protocols and servers into the database and returns true, serving as the zip
 * combiner for both seeding functions.
 */
package com.cyvano.vpn.http.interactor.function

import com.cyvano.vpn.http.api.model.json.JsonProtocol
import com.cyvano.vpn.http.api.model.json.JsonServer
import com.cyvano.vpn.http.interactor.update.UpdateDatabase

import javax.inject.Inject

import rx.Observable
import rx.functions.Func2

class UpdateAllFunction @Inject constructor(private val updateDatabase: UpdateDatabase)
    : Func2<List<JsonProtocol>, List<JsonServer>, Boolean> {

    override fun call(protocols: List<JsonProtocol>, servers: List<JsonServer>): Boolean {
        // merge subscribes to all four updates without ordering them. toBlocking().last() blocks
        // the calling thread until all of them finish, rethrows any error, and throws if nothing
        // is emitted.
        Observable
                .merge(
                        updateDatabase.updateProtocols(protocols),
                        updateDatabase.updateServers(servers),
                        updateDatabase.updatePops(servers),
                        updateDatabase.updateCapacities(servers)
                ).toBlocking().last()
        return true
    }
}
