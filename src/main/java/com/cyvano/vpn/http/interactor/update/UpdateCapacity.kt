/*
 * Flattens a server list into one Capacity record per server-protocol pair, then hands the whole
 * list to StoreCapacity and returns its observable.
 */
package com.cyvano.vpn.http.interactor.update

import com.cyvano.vpn.db.sqlite.models.Capacity
import com.cyvano.vpn.http.api.model.json.JsonServer
import com.cyvano.vpn.http.interactor.store.StoreCapacity

import java.util.LinkedList

import javax.inject.Inject

import rx.Observable

class UpdateCapacity @Inject constructor(
        private val storeCapacity: StoreCapacity
) {

    fun execute(jsonServers: List<JsonServer>) : Observable<List<Capacity>> {
        val capacityList = LinkedList<Capacity>()
        // A server with no protocols adds nothing, while two servers with three and two protocols
        // give five records, each keyed by server name and protocol id.
        for (jsonServer in jsonServers) {
            val server = jsonServer.name
            for (protocol in jsonServer.protocols) {
                capacityList.add(
                        Capacity.builder().server(server)
                                .protocol(protocol.id)
                                .capacity(protocol.capacity)
                                .build())
            }
        }

        // An empty server list still reaches store, as an empty list.
        return storeCapacity.store(capacityList)
    }
}
