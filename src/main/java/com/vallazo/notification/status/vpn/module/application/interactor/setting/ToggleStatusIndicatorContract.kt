package com.vallazo.notification.status.vpn.module.application.interactor.setting

import com.vallazo.notification.status.vpn.module.domain.failure.Failure

import io.reactivex.Single

/**
 * [ToggleStatusIndicatorContract.Interactor] provides the contracts for performing the toggle of the status indicator.
 *  This means that it can start or stop the Vpn Status Indicator module task based in the current running status.
 */
interface ToggleStatusIndicatorContract {
    interface Interactor {
        fun execute(): Single<Boolean>
    }

    /**
     * The final message is the default prefix followed by the state description, for example
     * "Error while saving the module running state for: Status indicator enable".
     */
    class SaveVpnStatusIndicatorStateFailure(
        message: String = "Error while saving the module running state for: ",
        status: IndicatorState
    ) : Failure(message = message + status.description) {
        /**
         * The description text is appended directly to the failure message, so changing it changes
         * the reported error text.
         */
        enum class IndicatorState(val description: String) {
            IndicatorEnable("Status indicator enable"),
            IndicatorDisable("Status indicator disable")
        }
    }

    class StartVpnNotificationTaskFailure(
        message: String = "Error while starting module task"
    ) : Failure(message)

    class StopVpnNotificationTaskFailure(
        message: String = "Error while stopping module task"
    ) : Failure(message)
}
