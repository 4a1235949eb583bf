package com.vallazo.notification.status.vpn.module.application.interactor.setting

import io.reactivex.Single

/**
 * [RetrieveTransparencyResourcesContract.Interactor] provides the contracts for retrieving visualization of the
 *  vpn and connectivity icon images or other resources used in the transparency config.
 */
interface RetrieveTransparencyResourcesContract {
    interface Interactor {
        fun execute(): Single<Status>
    }

    /**
     * Retrieval errors are returned as the UnableToRetrieveResourcesFailure value, never as an
     * error in the Single.
     */
    sealed class Status {
        /**
         * Both fields are icon resource ids, and either one can be 0 when it fell back to the
         * default.
         */
        data class Success(val connectedIcon: Int, val disconnectedIcon: Int) : Status()
        object UnableToRetrieveResourcesFailure : Status()
    }
}
