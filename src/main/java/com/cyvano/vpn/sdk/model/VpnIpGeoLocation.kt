/*
 * Converts a possibly null ipgeo Location into SDK geolocation data, falling back to defaults.
 */
package com.cyvano.vpn.sdk.model

import com.cyvano.vpn.http.api.ipgeo.Location

data class VpnIpGeoLocation(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val countryCode: String? = null,
    val country: String? = null,
    val city: String? = null,
    val region: String? = null,
    val regionCode: String? = null
) {
    /**
     * A null location gives coordinates of 0.0 and null text fields, matching the primary
     * constructor's defaults.
     */
    constructor(
        ipGeoLocation: Location?
    ) : this(
        latitude = ipGeoLocation?.latitude ?: 0.0,
        longitude = ipGeoLocation?.longitude ?: 0.0,
        countryCode = ipGeoLocation?.countryCode,
        country = ipGeoLocation?.country,
        city = ipGeoLocation?.city,
        region = ipGeoLocation?.region,
        regionCode = ipGeoLocation?.regionCode
    )
}
