package com.cyvano.vpn.http.interactor.function

import com.cyvano.log.TimberBreeze
import com.cyvano.vpn.http.api.interactors.FetchProtocols
import com.cyvano.vpn.http.api.interactors.FetchServers
import com.cyvano.vpn.http.api.model.json.JsonProtocol
import com.cyvano.vpn.http.api.model.json.JsonServer

import javax.inject.Inject

import rx.Observable
import rx.functions.Func1

/**
 * Function that fetches protocols and servers from the API together and passes both to the update function
 * that writes them to the Vpn database.
 */
class ApiUpdateFunction @Inject constructor(
    private val fetchProtocols: FetchProtocols,
    private val fetchServers: FetchServers,
    private val updateAllFunction: UpdateAllFunction
) : Func1<Any, Observable<Boolean>> {

    /**
     * Fetches Protocols from the API so they can be put in the db
     */
    private fun fetchJsonProtocols(): Observable<List<JsonProtocol>> {
        // toList emits once, after every protocol has arrived; cast fails the stream if an item is
        // not a JsonProtocol.
        return fetchProtocols.getProtocols().cast(JsonProtocol::class.java).toList()
    }

    /**
     * Fetches Servers from the API so they can be put in the db
     */
    private fun fetchJsonServers(): Observable<List<JsonServer>> {
        return fetchServers.getServers().cast(JsonServer::class.java).toList()
    }

    override fun call(`object`: Any): Observable<Boolean> {
        // zip waits for both lists; if either fetch fails, the whole update fails and nothing is
        // passed to updateAllFunction. Each fetch is collected with toList, so an empty API result
        // still reaches the update as an empty list.
        return Observable.zip(fetchJsonProtocols(), fetchJsonServers(), updateAllFunction)
            .doOnCompleted { TimberBreeze.d("Completed updating database from API") }
            .doOnError{e: Throwable -> TimberBreeze.e(e, "Error fetching protocols and servers for update")}
    }
}
