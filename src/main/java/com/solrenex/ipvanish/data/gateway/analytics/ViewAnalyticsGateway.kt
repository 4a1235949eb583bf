/*
 * Translates view-level analytics events into Firebase events and defers sending until
 * subscription through Completable.fromAction. Plain named events send an empty Bundle, and events
 * with arguments put their args string under EVENT_ATTRIBUTE. Screen events become Firebase
 * SCREEN_VIEW events and are also written to the log.
 */
package com.solrenex.ipvanish.data.gateway.analytics

import android.os.Bundle

import com.cyvano.log.TimberBreeze
import com.google.firebase.analytics.FirebaseAnalytics
import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway

import io.reactivex.Completable

/**
 * Implementation of the analytics gateway for view events, using Firebase for the actual
 * analytics event logging
 */
class ViewAnalyticsGateway(
    private val firebaseAnalytics: FirebaseAnalytics
) : AnalyticsGateway<ViewAnalyticsContract.Event> {

    override fun logEvent(event: ViewAnalyticsContract.Event): Completable {
        return Completable
            .fromAction {
                when (event) {
                    is ViewAnalyticsContract.Event.NamedEvent
                        -> firebaseAnalytics.logEvent(event.name, Bundle())

                    is ViewAnalyticsContract.Event.NamedEventWithArgs
                        -> firebaseAnalytics.logEvent(
                            event.name,
                            Bundle().apply {
                                putString(EVENT_ATTRIBUTE, event.args)
                            }
                        )

                    is ViewAnalyticsContract.Event.ScreenEvent -> {
                        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,
                                Bundle().apply {
                                    // The event name fills both the screen name and the screen
                                    // class, so the two parameters always match for these events.
                                    putString(FirebaseAnalytics.Param.SCREEN_NAME, event.name)
                                    putString(FirebaseAnalytics.Param.SCREEN_CLASS, event.name)
                                })
                        TimberBreeze.i("SCREEN_VIEW event: ${event.name}")
                    }
                }
            }
            .onErrorResumeNext {
                // The failure carries the event's name for every subtype, but the original
                // exception is not kept.
                Completable.error(AnalyticsGateway.UnableToLogEventFailure(event.name))
            }
    }
}
