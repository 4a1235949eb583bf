/*
 * Fetches one GeoLocation as a Single, which can fail with the nested failure type.
 */
package com.solrenex.ipvanish.domain.gateway

import com.solrenex.ipvanish.domain.failure.Failure
import com.solrenex.ipvanish.domain.value.GeoLocation
import io.reactivex.Single

interface GeoLocationGateway {

    fun fetchGeoLocation(): Single<GeoLocation>

    class IncompleteGeoLocationDataFailure : Failure()
}
