package com.cyvano.vpn.loadbalance

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

private const val EARTH_RADIUS = 6371

/**
 * Haversine formula to get the distance from two geo locations
 */
fun geoDistanceInKilometers(originalLat: Double, originalLon: Double, newLat: Double, newLon: Double): Double {
    val originalLatRads = Math.toRadians(originalLat)
    val newLatRads = Math.toRadians(newLat)

    val dLatRads = Math.toRadians(newLat - originalLat)
    val dLonRads = Math.toRadians(newLon - originalLon)

    // a lies in 0..1 in exact math; rounding near antipodal points could push it slightly above 1,
    // making sqrt then asin yield NaN.
    val a = (sin(dLatRads / 2)).pow(2) +
            (sin(dLonRads / 2)).pow(2)*cos(originalLatRads)*cos(newLatRads)

    val c = asin(sqrt(a)) // half of the central angle in radians

    // For example, c = 0.5 rad gives 2 * 6371 * 0.5 = 6371 km.
    return (EARTH_RADIUS * 2) * c // Get the arc distance in kilometers
}
