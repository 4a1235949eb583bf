package com.vallazo.notification.status.vpn.module.application.interactor.setting.obtrusive.hide

import com.vallazo.notification.status.vpn.module.domain.failure.Failure

import io.reactivex.Single

/**
 * Interactor that goes through the process of toggling hide on connect and returns a boolean if everything
 * it's been processed without any failure
 *
 */
interface ToggleHideOnConnectContract {
    interface Interactor {
        fun execute(): Single<Boolean>
    }

    /**
     * The message is the fixed prefix followed by the state's description, e.g. "...state for:
     * Status indicator enable".
     */
    class SaveToggleHideOnConnectStateFailure(
        message: String = "Error while saving the hide on connect feature state for: ",
        status: HideOnConnectState
    ) : Failure(message + status.description) {
        enum class HideOnConnectState(val description: String) {
            Enable("Status indicator enable"),
            Disable("Status indicator disable")
        }
    }
}
