/*
 * Declares the contract that answers, with one of two statuses, whether a VPN connection may start
 * at boot.
 */
package com.solrenex.ipvanish.application.interactor.connectivity

import io.reactivex.Single

interface ShouldConnectOnBootContract {

    sealed class Status {

        object ConnectOnBootAllowed: Status()

        object ConnectOnBootNotAllowed: Status()
    }

    interface Interactor {

        fun execute(): Single<Status>
    }
}
