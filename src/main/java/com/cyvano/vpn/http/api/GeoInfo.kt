package com.cyvano.vpn.http.api

import androidx.annotation.RestrictTo

/**
 * Holds the device's last known geolocation and is restricted to library use.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
interface GeoInfo {

    fun getGeoIp(): String

    fun setGeoIp(geoIp: String)

    fun getGeoCity(): String?

    fun setGeoCity(geoCity: String?)

    fun getGeoCountryCode(): String

    fun setGeoCountryCode(geoCountryCode: String)

    fun getGeoLatitude(): Double

    fun setGeoLatitude(geoLatitude: Double)

    fun getGeoLongitude(): Double

    fun setGeoLongitude(geoLongitude: Double)

}

/**
 * Stands in for the IP when no geo lookup result is available.
 */
const val GEO_IP_FALLBACK = "0.0.0.0"

/**
 * Default coordinates used when no geolocation is stored.
 */
const val GEO_LATITUDE_FALLBACK = 39.8283
const val GEO_LONGITUDE_FALLBACK = -98.5795
