/*
 * Wraps an IP geolocation API response as an SDK model, converting its location into a
 * VpnIpGeoLocation.
 */
package com.cyvano.vpn.sdk.model

import com.cyvano.vpn.http.api.ipgeo.IpGeoResponse

class VpnIpGeoResponse(
    val ip : String? = null,
    val ipGeoLocation: VpnIpGeoLocation
) {
    constructor(ipGeoResponse: IpGeoResponse) : this(
        ip = ipGeoResponse.ip,
        ipGeoLocation = VpnIpGeoLocation(ipGeoResponse.location)
    )
}
