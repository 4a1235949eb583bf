/*
 * Logs an event of any type T as a Completable that finishes or errors.
 */
package com.solrenex.ipvanish.domain.gateway

import com.solrenex.ipvanish.domain.failure.Failure
import io.reactivex.Completable

interface AnalyticsGateway<T> {

    fun logEvent(event: T): Completable

    /**
     * The event name goes into the failure message.
     */
    class UnableToLogEventFailure(eventName: String) : Failure("Unable to log event: $eventName")
}
