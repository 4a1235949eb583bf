/*
 * Defines the geolocation lookup, whose Single emits Success with a GeoLocation, or
 * UnableToFetchGeoLocationFailure with a nullable message.
 */
package com.solrenex.ipvanish.application.interactor.connectivity

import com.solrenex.ipvanish.domain.value.GeoLocation
import io.reactivex.Single

interface FetchGeoLocationContract {

  interface Interactor {

    fun execute(): Single<Status>

  }

  sealed class Status {

    data class Success(val geolocation: GeoLocation) : Status()

    data class UnableToFetchGeoLocationFailure(val message: String?) : Status()

  }

}
