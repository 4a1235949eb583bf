/*
 * Fetches geolocation data from the VPN SDK and converts it into the domain GeoLocation. The SDK
 * callback is turned into a Single, which succeeds only when the IP field is present. Country
 * code, city and coordinates are passed through as the SDK returns them. A missing IP becomes an
 * IncompleteGeoLocationDataFailure error instead of a partial result.
 */
package com.solrenex.ipvanish.data.gateway

import com.cyvano.vpn.sdk.IVpnSdk
import com.solrenex.ipvanish.data.extension.toSingle
import com.solrenex.ipvanish.domain.gateway.GeoLocationGateway
import com.solrenex.ipvanish.domain.value.GeoLocation
import io.reactivex.Single

class VpnSdkGeoLocationGateway(
    private val vpnSdk: IVpnSdk
) : GeoLocationGateway {

    override fun fetchGeoLocation(): Single<GeoLocation> =
        vpnSdk
            .fetchGeoInfo()
            .toSingle()
            .flatMap { data ->
                data.geoIp?.let { geoIp ->
                    Single.just(
                        GeoLocation(
                            geoIp,
                            data.geoCountryCode,
                            data.geoCity,
                            data.geoLatitude,
                            data.geoLongitude
                        )
                    )
                } ?: Single.error<GeoLocation>(GeoLocationGateway.IncompleteGeoLocationDataFailure())
            }
}
