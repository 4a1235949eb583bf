/*
 * Joins an IP lookup response and a Pop into VpnGeoData as a Func2, as zip expects. Only the IP
 * comes from the response; latitude, longitude, country code and city all come from the Pop.
 */
package com.cyvano.vpn.sdk

import com.cyvano.vpn.http.api.ipgeo.IpGeoResponse
import com.cyvano.vpn.models.Pop
import com.cyvano.vpn.sdk.model.VpnGeoData

import rx.functions.Func2

object GeoResponseAndPopToGeoData : Func2<IpGeoResponse, Pop, VpnGeoData> {
    override fun call(response: IpGeoResponse, pop: Pop): VpnGeoData {
        return VpnGeoData(
                geoIp = response.ip,
                geoLatitude = pop.latitude,
                geoLongitude = pop.longitude,
                geoCountryCode = pop.countryCode,
                geoCity = pop.city
        )
    }
}
