/*
 * Seeds an empty database from protocol and server JSON read from disk resources. call first
 * counts the servers, and only at zero does it zip the protocol list with the server list. It
 * passes both lists to UpdateAllFunction, which writes them and emits true. A populated database,
 * or an argument that is not a SqlDatabaseImpl, yields a single false.
 */
package com.cyvano.vpn.http.interactor.function

import android.content.Context

import com.cyvano.db.sqlite.SqlDatabaseImpl
import com.cyvano.log.TimberBreeze
import com.cyvano.vpn.db.sqlite.dao.ServerDao
import com.cyvano.vpn.http.api.interactors.FetchDiskResources
import com.cyvano.vpn.http.api.model.json.JsonProtocol
import com.cyvano.vpn.http.api.model.json.JsonServer

import javax.inject.Inject

import rx.Observable
import rx.functions.Func1

class SeedDatabaseFunction @Inject constructor(
        private val context: Context,
        private val updateAllFunc: UpdateAllFunction,
        private val fetchDisk: FetchDiskResources) : Func1<Any, Observable<Boolean>> {

    private fun fetchJsonProtocols(): Observable<List<JsonProtocol>> {
        return fetchDisk
                .fetchDiskProtocols(context)
                .cast(JsonProtocol::class.java)
                .toList()
    }

    private fun fetchJsonServers(): Observable<List<JsonServer>> {
        return fetchDisk
                .fetchDiskServers(context)
                .cast(JsonServer::class.java)
                .toList()
    }

    override fun call(sqlDatabaseImpl: Any): Observable<Boolean> {
        if (sqlDatabaseImpl is SqlDatabaseImpl) {
            // The count runs when call is invoked, not when the result is subscribed, so the empty
            // check reflects the database at that moment.
            val serverCount = ServerDao().countServers(sqlDatabaseImpl)

            // Only for empty databases
            return if (serverCount == 0) {
                // Each toList emits one list on completion, so zip invokes updateAllFunc at most
                // once, and an error in either source fails the whole stream.
                Observable.zip(
                        fetchJsonProtocols(),
                        fetchJsonServers(),
                        updateAllFunc
                )
                        .doOnCompleted { TimberBreeze.d("Completed database seeding from disk") }
                        .doOnError { TimberBreeze.e(it, "Error on database seed function") }
            } else {
                Observable.just(false)
            }
        } else {
            return Observable.just(false)
        }
    }
}
