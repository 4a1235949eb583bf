package com.solrenex.ipvanish.application.interactor.settings

import com.solrenex.ipvanish.domain.value.settings.ConnectionSettings
import com.solrenex.ipvanish.domain.value.settings.ProtocolSettings
import io.reactivex.Single

/**
 * Reads the connection settings, the selected protocol's settings and the ports it may use, in
 * one result.
 */
interface RetrieveAllConnectionSettingsContract {

    sealed class Status {
        /**
         * All three values come from one run; there is no partial success.
         */
        data class Success(
            val connectionSettings: ConnectionSettings,
            val protocolSettings: ProtocolSettings,
            val availableVpnPorts: List<Int>
        ) : Status()

        /**
         * Carries no cause, so the reason for the failure is not passed on.
         */
        object UnableToCompleteFailure : Status()
    }

    interface Interactor {
        fun execute(): Single<Status>
    }
}
