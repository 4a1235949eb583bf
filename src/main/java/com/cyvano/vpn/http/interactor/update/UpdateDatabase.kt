/*
 * Gives one entry point to the four update interactors. Each is held as a dagger Lazy, so it is
 * only built when its method first runs. Every method forwards its list to that interactor's
 * execute and returns the resulting observable unchanged.
 */
package com.cyvano.vpn.http.interactor.update

import com.cyvano.vpn.db.sqlite.models.Capacity
import com.cyvano.vpn.http.api.model.json.JsonProtocol
import com.cyvano.vpn.http.api.model.json.JsonServer
import com.cyvano.vpn.models.Pop
import com.cyvano.vpn.models.Protocol
import com.cyvano.vpn.models.Server

import dagger.Lazy

import javax.inject.Inject

import rx.Observable

class UpdateDatabase @Inject constructor(
        private val updateServersLazy: Lazy<UpdateServers>,
        private val updatePopsLazy: Lazy<UpdatePops>,
        private val updateProtocolsLazy: Lazy<UpdateProtocols>,
        private val updateCapacityLazy: Lazy<UpdateCapacity>
) {

    /**
     * On a dagger Lazy, get() creates the instance on its first call and returns that same
     * instance afterwards, so repeated capacity updates reuse one UpdateCapacity.
     */
    fun updateCapacities(jsonServers: List<JsonServer>): Observable<List<Capacity>> = updateCapacityLazy.get().execute(jsonServers)

    fun updatePops(serverList: List<JsonServer>): Observable<List<Pop>> = updatePopsLazy.get().execute(serverList)

    fun updateProtocols(jsonProtocols: List<JsonProtocol>): Observable<List<Protocol>> = updateProtocolsLazy.get().execute(jsonProtocols)

    fun updateServers(serverList: List<JsonServer>): Observable<List<Server>> = updateServersLazy.get().execute(serverList)
}
