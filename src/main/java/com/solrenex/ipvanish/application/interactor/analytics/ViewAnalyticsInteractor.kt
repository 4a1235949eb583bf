/*
 * Forwards a UI analytics event to the gateway and reports Success even when logging fails,
 * because onErrorComplete discards errors from the gateway's Completable before andThen emits the
 * Success status.
 */
package com.solrenex.ipvanish.application.interactor.analytics

import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway

import io.reactivex.Single

class ViewAnalyticsInteractor(
    private val analyticsGateway: AnalyticsGateway<ViewAnalyticsContract.Event>
) : ViewAnalyticsContract.Interactor {

    override fun execute(analyticsEvent: ViewAnalyticsContract.Event): Single<ViewAnalyticsContract.Status> =
        analyticsGateway.logEvent(analyticsEvent)
            .onErrorComplete()
            .andThen(Single.just<ViewAnalyticsContract.Status>(ViewAnalyticsContract.Status.Success))
}
