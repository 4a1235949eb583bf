/*
 * Declares the contract for connecting to the VPN at boot, with tunable retry settings and a
 * sealed result that covers a disabled setting, success, and three kinds of failure.
 */
package com.solrenex.ipvanish.application.interactor.connectivity

import io.reactivex.Single

interface ConnectOnBootContract {

    interface Interactor {

        /**
         * These default values apply when execute is called without arguments, and any field can
         * be overridden through the constructor or copy.
         */
        data class ExecuteConfiguration(
                val noNetworkAttempts: Long = 180,
                val noNetworkDelay: Long = 5000,
                val noConnectionAttempts: Long = 60,
                val noConnectionDelay: Long = 5000,
                val connectionPreDelay: Long = 3000
        )

        fun execute(
                configuration: ExecuteConfiguration = ExecuteConfiguration()
        ): Single<ConnectOnBootStatus>
    }

    sealed class ConnectOnBootStatus {
        object SettingDisabledStatus : ConnectOnBootStatus()
        object VpnConnectedStatus : ConnectOnBootStatus()
        data class NetworkNotAvailableFailure(val throwable: Throwable) : ConnectOnBootStatus()
        data class VpnConnectFailure(val throwable: Throwable) : ConnectOnBootStatus()
        data class UnableToConnectFailure(val throwable: Throwable) : ConnectOnBootStatus()
    }

}
