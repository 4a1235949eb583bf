/*
 * Exposes the app's update operations against the local database. Each public method takes the
 * database emitted by getDatabase and flatMaps it into one injected function object. The items
 * from that function's observable become the method's result. The methods share no state beyond
 * their injected collaborators and need no call order among themselves.
 */
package com.cyvano.vpn.http.interactor.update

import com.cyvano.db.sqlite.GetDatabase
import com.cyvano.vpn.http.interactor.function.ApiUpdateFunction
import com.cyvano.vpn.http.interactor.function.ApiUpdateProtocolsFunction
import com.cyvano.vpn.http.interactor.function.ApiUpdateServersFunction
import com.cyvano.vpn.http.interactor.function.PopCountryNameUpdateFunction
import com.cyvano.vpn.http.interactor.function.SeedDatabaseFunction
import com.cyvano.vpn.http.interactor.function.UpdateAllIfEmptyFunction

import javax.inject.Inject

import rx.Observable

class UpdateAll @Inject constructor(
        private val getDatabase: GetDatabase,
        private val apiUpdateFunction: ApiUpdateFunction,
        private val apiUpdateServersFunction: ApiUpdateServersFunction,
        private val apiUpdateProtocolsFunction: ApiUpdateProtocolsFunction,
        private val updateAllIfEmptyFunction: UpdateAllIfEmptyFunction,
        private val seedDatabaseFunction: SeedDatabaseFunction,
        private val popCountryNameUpdateFunction: PopCountryNameUpdateFunction
) {

    /**
     * This is the only method with a declared return type, so the seeding function must produce an
     * Observable of Boolean.
     */
    fun seedIfEmpty() : Observable<Boolean> {
        return getDatabase.execute().flatMap(seedDatabaseFunction)
    }

    /**
     * The return types of these methods are inferred from the function passed to flatMap, so
     * changing a function's output type silently changes the method's signature.
     */
    fun updateAll() = getDatabase.execute().flatMap(apiUpdateFunction)

    fun updateAllCountriesLanguage() = getDatabase.execute().flatMap(popCountryNameUpdateFunction)

    fun updateAllIfEmpty() = getDatabase.execute().flatMap(updateAllIfEmptyFunction)

    fun updateProtocols() = getDatabase.execute().flatMap(apiUpdateProtocolsFunction)

    fun updateServers() = getDatabase.execute().flatMap(apiUpdateServersFunction)
}
