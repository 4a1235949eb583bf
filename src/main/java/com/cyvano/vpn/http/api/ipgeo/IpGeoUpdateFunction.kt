/*
 * Copies the city, country code, IP and coordinates from a parsed geolocation response into the
 * shared GeoInfo.
 */
package com.cyvano.vpn.http.api.ipgeo

import com.cyvano.vpn.http.api.GeoInfo
import rx.functions.Action1
import javax.inject.Inject

class IpGeoUpdateFunction
    @Inject constructor(private val geoInfo: GeoInfo) : Action1<IpGeoResponse> {
    /**
     * @param ipGeoResponse the item emitted by the Observable
     */
    override fun call(ipGeoResponse: IpGeoResponse) {
        // A null location throws here, before any GeoInfo field is written.
        geoInfo.geoCity = ipGeoResponse.location!!.city
        geoInfo.geoCountryCode = ipGeoResponse.location!!.countryCode
        geoInfo.geoIp = ipGeoResponse.ip
        geoInfo.geoLongitude = ipGeoResponse.location!!.longitude
        geoInfo.geoLatitude = ipGeoResponse.location!!.latitude
    }
}
