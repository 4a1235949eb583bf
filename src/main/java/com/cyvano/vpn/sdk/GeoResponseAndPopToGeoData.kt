package com.cyvano.vpn.sdk

import com.cyvano.vpn.http.api.ipgeo.IpGeoResponse
import com.cyvano.vpn.models.Pop
import com.cyvano.vpn.sdk.model.VpnGeoData

import rx.functions.Func2

/**
 * Keeps the looked-up address but takes coordinates, country and city from the pop, so location
 * reflects the chosen pop rather than the geo lookup.
 */
object GeoResponseAndPopToGeoData : Func2<IpGeoResponse, Pop, VpnGeoData> {
    override fun call(response: IpGeoResponse, pop: Pop): VpnGeoData {
        return VpnGeoData(
                ip = response.ip,
                latitude = pop.latitude,
                longitude = pop.longitude,
                countryCode = pop.countryCode,
                city = pop.city
        )
    }
}
