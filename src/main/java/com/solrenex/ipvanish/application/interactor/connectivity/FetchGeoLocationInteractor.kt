/*
 * Fetches the current geolocation through the gateway. Each emitted GeoLocation is wrapped in
 * Success, and any gateway error becomes UnableToFetchGeoLocationFailure, so the returned Single
 * reports failures as values.
 */
package com.solrenex.ipvanish.application.interactor.connectivity

import com.solrenex.ipvanish.domain.gateway.GeoLocationGateway
import com.solrenex.ipvanish.domain.value.GeoLocation
import io.reactivex.Single

class FetchGeoLocationInteractor(private val geoLocationGateway: GeoLocationGateway) :
  FetchGeoLocationContract.Interactor {

  private companion object {

    private fun mapFetchStatus(location: GeoLocation): FetchGeoLocationContract.Status =
      FetchGeoLocationContract.Status.Success(location)

    /**
     * The message comes from the throwable's localizedMessage and may be null.
     */
    private fun mapFetchFailure(it: Throwable): Single<FetchGeoLocationContract.Status> =
      Single.just(
        FetchGeoLocationContract.Status.UnableToFetchGeoLocationFailure(
          it.localizedMessage
        )
      )

  }

  override fun execute(): Single<FetchGeoLocationContract.Status> = geoLocationGateway
    .fetchGeoLocation()
    .map { mapFetchStatus(it) }
    .onErrorResumeNext { throwable: Throwable -> mapFetchFailure(throwable) }

}
