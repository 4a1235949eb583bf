/*
 * Rx function that downloads the protocol list, stores it in the database and emits true once the
 * store finishes. call ignores its argument and gathers every fetched protocol into one list. It
 * then flatMaps that list into updateDatabase, which blocks on the database update before
 * emitting. Completion and errors are logged.
 */
package com.cyvano.vpn.http.interactor.function

import com.cyvano.log.TimberBreeze
import com.cyvano.vpn.http.api.interactors.FetchProtocols
import com.cyvano.vpn.http.api.model.json.JsonProtocol
import com.cyvano.vpn.http.interactor.update.UpdateDatabase

import javax.inject.Inject

import rx.Observable
import rx.functions.Func1

class ApiUpdateProtocolsFunction @Inject constructor(
    private val fetchProtocols: FetchProtocols,
    private val updateDatabase: UpdateDatabase
) : Func1<Any, Observable<Boolean>> {

    /**
     * Fetches Protocols from the API so they can be put in the db
     */
    private fun fetchJsonProtocols(): Observable<List<JsonProtocol>> {
        return fetchProtocols.getProtocols().cast(JsonProtocol::class.java).toList()
    }

    private fun updateDatabase(protocols: List<JsonProtocol>): Observable<Boolean> {
        // Blocks the calling thread until the update's last emission; if the update stream
        // completes empty, last() throws.
        updateDatabase.updateProtocols(protocols).toBlocking().last()
        return Observable.just(true)
    }

    override fun call(`object`: Any): Observable<Boolean> {
        return fetchJsonProtocols().flatMap { protocols ->
            updateDatabase(protocols)
        }.doOnCompleted { TimberBreeze.d("Completed updating protocols in database from API") }
            .doOnError{e: Throwable -> TimberBreeze.e(e, "Error fetching protocols and servers for update")}
    }
}
