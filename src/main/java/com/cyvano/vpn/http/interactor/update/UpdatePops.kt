/*
 * Turns servers into Pop records and stores them through StorePops, and can also write a single
 * Pop back through PopDao. generatePops builds one Pop per server, with the country name localized
 * to the device language, and execute passes that list to store. updatePop waits for the database
 * to be emitted, runs the update, then emits the same Pop.
 */
package com.cyvano.vpn.http.interactor.update

import com.cyvano.db.sqlite.GetDatabase
import com.cyvano.vpn.db.sqlite.dao.PopDao
import com.cyvano.vpn.http.api.DeviceInfo
import com.cyvano.vpn.http.api.model.json.JsonServer
import com.cyvano.vpn.http.interactor.store.StorePops
import com.cyvano.vpn.models.Pop

import java.util.LinkedList
import java.util.Locale

import javax.inject.Inject

import rx.Observable

class UpdatePops @Inject constructor(
        private val storePops: StorePops,
        private val getDatabase: GetDatabase,
        private val popDao: PopDao,
        private val deviceInfo: DeviceInfo
) {

    private fun generatePops(serverList: List<JsonServer>) : List<Pop> {
        val popList = LinkedList<Pop>()
        // Servers that share a pop name still each produce their own Pop, because no merging
        // happens here.
        for (jsonServer in serverList) {
            val countryCode = jsonServer.country
            // The locale pairs the device language with the server's country code, and the country
            // is named in that same locale, so language "de" with code "FR" gives "Frankreich".
            val countryDisplay = getCountryDisplay(Locale(deviceInfo.deviceLanguage, countryCode))
            popList.add(
                    Pop.builder().name(jsonServer.pop)
                            .city(jsonServer.city)
                            .country(countryDisplay)
                            .countryCode(countryCode)
                            .latitude(jsonServer.latitude)
                            .longitude(jsonServer.longitude)
                            .build()
            )
        }

        return popList
    }

    fun updatePop(pop: Pop) : Observable<Pop> {
        // The write runs inside map, so nothing is written until a database is emitted, and the
        // input pop is emitted unchanged as the result.
        return getDatabase.execute().map { database ->
            popDao.update(database, pop)
            pop
        }
    }

    private fun getCountryDisplay(countryLocale: Locale) : String {
        return countryLocale.getDisplayCountry(countryLocale)
    }

    fun execute(serverList: List<JsonServer>) : Observable<List<Pop>> {
        return storePops.store(generatePops(serverList))
    }
}
