/*
 * Contract for logging UI analytics: an interactor takes one Event and emits a Status whose only
 * case is Success. Every Event exposes a name, and NamedEventWithArgs adds a single args string.
 */
package com.solrenex.ipvanish.application.interactor.analytics

import io.reactivex.Single

interface ViewAnalyticsContract {

    interface Interactor {
        fun execute(analyticsEvent: Event): Single<Status>
    }

    sealed class Status {
        object Success : Status()
    }

    sealed class Event {

        abstract val name: String

        data class ScreenEvent(override val name: String) : Event()

        data class NamedEvent(override val name: String) : Event()

        data class NamedEventWithArgs(
            override val name: String,
            val args: String
        ) : Event()
    }
}
