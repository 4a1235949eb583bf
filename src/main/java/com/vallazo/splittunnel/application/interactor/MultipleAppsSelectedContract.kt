/*
 * Declares the bulk selection contract, its result status, and the events for selecting,
 * deselecting or an empty list.
 */
package com.vallazo.splittunnel.application.interactor

import com.vallazo.splittunnel.domain.value.AppSelectedInfo
import io.reactivex.Single

interface MultipleAppsSelectedContract {

    interface Interactor {

        fun execute(applicationList: List<AppSelectedInfo>): Single<Status>
    }

    /**
     * Outcome reported once the whole batch has been processed.
     */
    sealed class Status {
        object Success : Status()
        object UnableToSelectAppsFailure : Status()
    }

    sealed class Event {
        object MultipleAppsSelected : Event()
        object MultipleAppsDeselected : Event()
        object EmptyList : Event()
    }
}
