/*
 * Defines the possible results of a logout and the interactor contract that returns one as a
 * Single. Each Clear…Failure names the step that failed, and only ConnectivityFailure can carry
 * the underlying throwable.
 */
package com.solrenex.ipvanish.application.interactor.logout

import io.reactivex.Single

interface LogoutContract
{
    sealed class Status
    {
        object Success : Status()

        object UnableToCompleteFailure : Status()

        data class ConnectivityFailure(val throwable: Throwable? = null) : Status()

        object ClearBillingCredentialsFailure : Status()

        object ClearServerMetadataFailure : Status()

        object ClearConnectionSettingsFailure : Status()

        object ClearProtocolSettingsFailure : Status()

        object ClearPurchasesConfigurationFailure : Status()
    }

    interface Interactor
    {
        fun execute(): Single<Status>
    }
}
