/*
 * Builds VpnGeoData from an IpGeoResponse alone. The IP comes from the top level, and latitude,
 * longitude, country code and city come from its location block, not from any Pop.
 */
package com.cyvano.vpn.sdk

import com.cyvano.vpn.http.api.ipgeo.IpGeoResponse
import com.cyvano.vpn.sdk.model.VpnGeoData

import rx.functions.Func1

object GeoResponseToGeoData : Func1<IpGeoResponse, VpnGeoData> {
    override fun call(response: IpGeoResponse): VpnGeoData {
        return VpnGeoData(
                geoIp = response.ip,
                geoLatitude = response.location.latitude,
                geoLongitude = response.location.longitude,
                geoCountryCode = response.location.countryCode,
                geoCity = response.location.city
        )
    }
}
