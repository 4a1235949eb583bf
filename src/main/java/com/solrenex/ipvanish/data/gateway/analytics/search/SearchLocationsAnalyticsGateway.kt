/*
 * Logs location searches as Firebase's predefined SEARCH event, with the search term stored under
 * the predefined SEARCH_TERM parameter. The term is also written to Timber at info level. All of
 * this runs lazily inside a Completable. Any thrown error is replaced by UnableToLogEventFailure
 * carrying the SEARCH event name.
 */
package com.solrenex.ipvanish.data.gateway.analytics.search

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.solrenex.ipvanish.application.interactor.location.SearchLocationsContract
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway
import io.reactivex.Completable
import timber.log.Timber

class SearchLocationsAnalyticsGateway constructor(
    private val firebaseAnalytics: FirebaseAnalytics
) : AnalyticsGateway<SearchLocationsContract.Event> {
    override fun logEvent(event: SearchLocationsContract.Event) =
        Completable.fromAction { runLogEvent(event) }
            .onErrorResumeNext { mapLogEventError(it) }

    private fun runLogEvent(request: SearchLocationsContract.Event) {
        with(request) {
            when (this) {
                is SearchLocationsContract.Event.SearchEvent -> {
                    // The Timber line is written before the bundle is built and sent, so the term
                    // shows in local logs even if the Firebase call then throws.
                    Timber.i("Search %s", searchTerm)
                    val bundle = Bundle().apply {
                        putString(FirebaseAnalytics.Param.SEARCH_TERM, searchTerm)
                    }

                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, bundle)
                }
            }
        }

    }

    /**
     * The original cause is discarded, and the failure is labelled with Firebase's SEARCH event
     * name.
     */
    private fun mapLogEventError(throwable: Throwable) =
        Completable.error(AnalyticsGateway.UnableToLogEventFailure(FirebaseAnalytics.Event.SEARCH))
}
