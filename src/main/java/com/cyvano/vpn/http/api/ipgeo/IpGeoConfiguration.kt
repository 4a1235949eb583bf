/*
 * Supplies the URL used for the IP geolocation request.
 */
package com.cyvano.vpn.http.api.ipgeo

import com.cyvano.http.api.Configuration

interface IpGeoConfiguration : Configuration {
    val ipGeoUrl: String
}
