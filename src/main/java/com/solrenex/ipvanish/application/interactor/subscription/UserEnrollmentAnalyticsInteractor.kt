/*
 * Sends enrollment events to the analytics gateway and always reports Success.
 */
package com.solrenex.ipvanish.application.interactor.subscription

import com.solrenex.ipvanish.application.interactor.subscription.UserEnrollmentAnalyticsContract.Event
import com.solrenex.ipvanish.application.interactor.subscription.UserEnrollmentAnalyticsContract.Status
import com.solrenex.ipvanish.application.interactor.subscription.UserEnrollmentAnalyticsContract.Status.Success
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway
import io.reactivex.Single

class UserEnrollmentAnalyticsInteractor(

    private val analyticsGateway: AnalyticsGateway<Event>
) : UserEnrollmentAnalyticsContract.Interactor {

    /**
     * logEvent acts as a Completable. onErrorComplete swallows any logging failure before andThen
     * emits Success, so this Single never errors and analytics problems cannot break the calling
     * flow.
     */
    override fun execute(analyticsEvent: Event): Single<Status> =
        analyticsGateway.logEvent(analyticsEvent)
            .onErrorComplete()
            .andThen(Single.just(Success))
}
