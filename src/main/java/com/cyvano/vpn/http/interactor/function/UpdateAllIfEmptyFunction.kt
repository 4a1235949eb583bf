/*
 * Fills an empty database with protocol and server lists obtained from FetchProtocols and
 * FetchServers, mirroring SeedDatabaseFunction but with those sources instead of disk resources.
 * The server count decides at call time whether to zip both lists into UpdateAllFunction or just
 * emit false. An argument that is not a SqlDatabaseImpl also gives false.
 */
package com.cyvano.vpn.http.interactor.function

import com.cyvano.db.sqlite.SqlDatabaseImpl
import com.cyvano.log.TimberBreeze
import com.cyvano.vpn.db.sqlite.dao.ServerDao
import com.cyvano.vpn.http.api.interactors.FetchProtocols
import com.cyvano.vpn.http.api.interactors.FetchServers
import com.cyvano.vpn.http.api.model.json.JsonProtocol
import com.cyvano.vpn.http.api.model.json.JsonServer

import javax.inject.Inject

import rx.Observable
import rx.functions.Func1

class UpdateAllIfEmptyFunction @Inject constructor(
        private val fetchProtocols: FetchProtocols,
        private val fetchServers: FetchServers,
        private val updateAllFunction: UpdateAllFunction) : Func1<Any, Observable<Boolean>> {

    /**
     * cast fails the stream with ClassCastException if an item is not a JsonProtocol, and toList
     * emits all items as one list on completion.
     */
    private fun fetchJsonProtocols(): Observable<List<JsonProtocol>> {
        return fetchProtocols
                .getProtocols()
                .cast(JsonProtocol::class.java)
                .toList()
    }

    private fun fetchJsonServers(): Observable<List<JsonServer>> {
        return fetchServers
                .getServers()
                .cast(JsonServer::class.java)
                .toList()
    }

    override fun call(sqlDatabaseImpl: Any): Observable<Boolean> {
        if (sqlDatabaseImpl is SqlDatabaseImpl) {
            val serverCount = ServerDao().countServers(sqlDatabaseImpl)

            // Only a count of zero triggers fetching; any positive count skips it entirely.
            return if (serverCount == 0) {
                return Observable.zip(
                        fetchJsonProtocols(),
                        fetchJsonServers(),
                        updateAllFunction
                ).doOnCompleted {
                    TimberBreeze.d("Completed database seeding from disk")
                }
                        .doOnError {
                            TimberBreeze.e(it, "Error on database seed function")
                        }
            } else {
                Observable.just(false)
            }
        } else {
            return Observable.just(false)
        }
    }
}
