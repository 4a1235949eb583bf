/*
 * Rx function that downloads the server list and writes servers, pops and capacities from it into
 * the database. call ignores its argument, which may be null, and collects all fetched servers
 * into one list. It maps that list through updateDatabase, which merges the three update streams
 * and blocks until they end before returning true. Completion and errors are logged.
 */
package com.cyvano.vpn.http.interactor.function

import com.cyvano.log.TimberBreeze
import com.cyvano.vpn.http.api.interactors.FetchServers
import com.cyvano.vpn.http.api.model.json.JsonServer
import com.cyvano.vpn.http.interactor.update.UpdateDatabase

import javax.inject.Inject

import rx.Observable
import rx.functions.Func1

class ApiUpdateServersFunction @Inject constructor(
    private val fetchServers: FetchServers,
    private val updateDatabase: UpdateDatabase
) : Func1<Any?, Observable<Boolean>> {

    /**
     * Fetches Servers from the API so they can be put in the db
     */
    private fun fetchJsonServers(): Observable<List<JsonServer>> {
        return fetchServers.getServers().cast(JsonServer::class.java).toList()
    }

    /**
     * Runs on whichever thread emits the server list, since map calls it synchronously.
     */
    private fun updateDatabase(servers: List<JsonServer>): Boolean {
        // Blocks until all of the database updates complete before
        // sending the result downstream.
        Observable.merge(updateDatabase.updateServers(servers), updateDatabase.updatePops(servers), updateDatabase.updateCapacities(servers))
            .toBlocking().last()
        return true
    }


    override fun call(`object`: Any?): Observable<Boolean> {
        return fetchJsonServers()
            .map { servers ->
                updateDatabase(servers)
            }
            .doOnCompleted { TimberBreeze.d("Completed updating servers in database from API") }
            .doOnError { e: Throwable -> TimberBreeze.e(e, "Error fetching protocols and servers for update") }
    }
}
