/*
 * Keeps the shared GeoInfo holder's IP, city, country code and coordinates current from one of two
 * sources. The first is the chosen server and its pop, written at once. The second is a remote IP
 * geolocation lookup, written only when the returned Observable emits. Both paths overwrite the
 * same five fields, so whichever runs last wins.
 */
package com.cyvano.vpn.core.connection

import com.cyvano.vpn.http.api.GeoInfo
import com.cyvano.vpn.http.api.ipgeo.FetchIpGeo
import com.cyvano.vpn.http.api.ipgeo.IpGeoResponse
import com.cyvano.vpn.http.api.ipgeo.Location
import com.cyvano.vpn.models.Pop
import com.cyvano.vpn.models.Server

import javax.inject.Inject

import rx.Observable

class VpnGeoManager @Inject
internal constructor(private val geoInfo: GeoInfo,
                     private val fetchIpGeo: FetchIpGeo) {

    fun updateGeoInfo(server: Server, pop: Pop) {
        geoInfo.geoIp = server.ipAddress
        geoInfo.geoCity = pop.city
        geoInfo.geoCountryCode = pop.countryCode
        geoInfo.geoLatitude = pop.latitude
        geoInfo.geoLongitude = pop.longitude
    }

    fun updateGeoInfoObservable(): Observable<Boolean> {
        // Nothing is written until this is subscribed; each emitted response overwrites all fields
        // and emits true.
        return fetchIpGeo.ipGeoObservable
                .map { response: IpGeoResponse ->
                    geoInfo.geoIp = response.ip
                    geoInfo.geoCity = response.location.city
                    geoInfo.geoCountryCode = response.location.countryCode
                    geoInfo.geoLatitude = response.location.latitude
                    geoInfo.geoLongitude = response.location.longitude

                    return@map true
                }
    }
}
