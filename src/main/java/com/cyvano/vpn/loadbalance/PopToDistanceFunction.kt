/*
 * Maps a pop join to a PopJoinDistance holding its great-circle distance in kilometers from the
 * user's GeoInfo location, via geoDistanceInKilometers; being an Rx Func1, it can be passed
 * straight to map.
 */
package com.cyvano.vpn.loadbalance

import com.cyvano.vpn.db.sqlite.models.PopJoin
import com.cyvano.vpn.http.api.GeoInfo
import javax.inject.Inject
import rx.functions.Func1

/**
 * Converts a pop join into its distance from the user.
 */
class PopToDistanceFunction @Inject constructor(
        private val geoSettings: GeoInfo) :
        Func1<PopJoin, PopJoinDistance> {

    override fun call(popJoin: PopJoin): PopJoinDistance {
        // The user's coordinates are read from geoSettings on each call, not cached here.
        val originalLat = geoSettings.geoLatitude
        val originalLon = geoSettings.geoLongitude
        val newLat = popJoin.pop.latitude
        val newLon = popJoin.pop.longitude
        return PopJoinDistance(
                popJoin = popJoin,
                distance = geoDistanceInKilometers(originalLat, originalLon, newLat,
                        newLon))
    }
}
