/*
 * Sends a Firebase Analytics "location_selected" event each time a location is picked. Each
 * handled event subtype becomes a bundle with a location_type value, and the server, country and
 * city cases also carry one detail. The work is wrapped in a Completable, so nothing is sent until
 * a subscriber runs it. Any exception thrown while sending is replaced by a generic logging
 * failure.
 */
package com.solrenex.ipvanish.data.gateway.analytics.locations

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.solrenex.ipvanish.application.interactor.location.UpdateSelectedTargetContract
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway
import io.reactivex.Completable

class LocationsSelectionAnalyticsGateway constructor(
    private val firebaseAnalytics: FirebaseAnalytics
) : AnalyticsGateway<UpdateSelectedTargetContract.Event> {

    /**
     * Completable.fromAction defers runLogEvent until subscription, so calling logEvent alone logs
     * nothing. Re-subscribing sends the event again.
     */
    override fun logEvent(event: UpdateSelectedTargetContract.Event) =
        Completable.fromAction { runLogEvent(event) }
            .onErrorResumeNext { mapLogEventError(it) }

    private fun runLogEvent(request: UpdateSelectedTargetContract.Event) {
        with(request) {
            // This is a statement-form when, so an event subtype not matched below falls through,
            // logs nothing and the Completable still completes normally.
            when (this) {
                is UpdateSelectedTargetContract.Event.LocationSelectedFastestEvent -> {
                    val params = bundleOf(EVENT_LOCATION_TYPE_NAME to EVENT_LOCATION_FASTEST)
                    firebaseAnalytics.logEvent(LOCATIONS_SELECTION_EVENT_NAME, params)
                }
                is UpdateSelectedTargetContract.Event.LocationSelectedServerEvent -> {
                    val params = bundleOf(EVENT_LOCATION_TYPE_NAME to EVENT_LOCATION_SERVER).apply {
                        // Only the server's name string goes into the bundle, not the whole server
                        // object.
                        putString(EVENT_LOCATION_SERVER_NAME, serverName.name)
                    }
                    firebaseAnalytics.logEvent(LOCATIONS_SELECTION_EVENT_NAME, params)
                }
                is UpdateSelectedTargetContract.Event.LocationSelectedCountryEvent -> {
                    val params = bundleOf(EVENT_LOCATION_TYPE_NAME to EVENT_LOCATION_COUNTRY).apply {
                        putString(EVENT_LOCATION_COUNTRY_CODE, country.code)
                    }
                    firebaseAnalytics.logEvent(LOCATIONS_SELECTION_EVENT_NAME, params)
                }
                is UpdateSelectedTargetContract.Event.LocationSelectedCityEvent -> {
                    val params = bundleOf(EVENT_LOCATION_TYPE_NAME to EVENT_LOCATION_CITY).apply {
                        putString(EVENT_LOCATION_CITY_NAME, city.name)
                    }
                    firebaseAnalytics.logEvent(LOCATIONS_SELECTION_EVENT_NAME, params)
                }
            }
        }

    }

    /**
     * The incoming throwable is dropped, so subscribers only see UnableToLogEventFailure, with an
     * empty string in place of an event name.
     */
    private fun mapLogEventError(throwable: Throwable) =
        Completable.error(AnalyticsGateway.UnableToLogEventFailure(""))
}
