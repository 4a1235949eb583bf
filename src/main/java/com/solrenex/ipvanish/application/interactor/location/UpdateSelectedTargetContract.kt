/*
 * Declares the contract for changing the selected connection target: an Interactor that returns a
 * Status, and one analytics Event type for each ConnectionTarget kind.
 */
package com.solrenex.ipvanish.application.interactor.location

import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import io.reactivex.Single

interface UpdateSelectedTargetContract {
    sealed class Event {
        data class LocationSelectedFastestEvent(val fastestAvailable: ConnectionTarget.Fastest) : Event()
        data class LocationSelectedServerEvent(val serverName: ConnectionTarget.Server) : Event()
        data class LocationSelectedCountryEvent(val country: ConnectionTarget.Country) : Event()
        data class LocationSelectedCityEvent(val city: ConnectionTarget.City) : Event()
    }

    sealed class Status {
        object Success : Status()
        /**
         * The single failure status, used whichever step of the update failed.
         */
        object UnableToUpdateSelectedServer : Status()
    }

    interface Interactor {
        fun execute(target: ConnectionTarget): Single<Status>
    }
}
