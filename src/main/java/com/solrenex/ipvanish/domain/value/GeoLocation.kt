/*
 * Groups an IP, country code, nullable city name and latitude/longitude into one value.
 */
package com.solrenex.ipvanish.domain.value

data class GeoLocation(
    val ip: String,
    val countryCode: String,
    val cityName: String?,
    val lat: Double,
    val lon: Double
)
