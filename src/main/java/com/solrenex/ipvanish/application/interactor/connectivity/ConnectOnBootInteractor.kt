/*
 * Decides at boot whether to start the VPN and always ends with a ConnectOnBootStatus rather than
 * an error. execute reads the connection settings, and only when startupConnect is set does
 * startVpn run its chain in order: wait for the network, wait the pre-connect delay, refresh the
 * server list, connect, then emit VpnConnectedStatus. Any error raised in that chain, or while
 * reading settings, is caught in execute and mapped by type to a status. The configuration
 * supplies the attempt counts and the delays, all in milliseconds.
 */
package com.solrenex.ipvanish.application.interactor.connectivity

import com.cyvano.vpn.sdk.features.create.data.failure.NetworkNotAvailableFailure
import com.solrenex.ipvanish.domain.failure.Failure
import com.solrenex.ipvanish.domain.gateway.ExternalServersGateway
import com.solrenex.ipvanish.domain.gateway.NetworkGateway
import com.solrenex.ipvanish.domain.interactor.ConnectToSelectedServerContract
import com.solrenex.ipvanish.domain.repository.ConnectionSettingsRepository
import com.solrenex.ipvanish.util.retryWithDelay
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import timber.log.Timber

class ConnectOnBootInteractor(
        private val settingsRepository: ConnectionSettingsRepository,
        private val networkGateway: NetworkGateway,
        private val externalServersGateway: ExternalServersGateway,
        private val connectToSelectedServerDomainInteractor: ConnectToSelectedServerContract.DomainInteractor
) : ConnectOnBootContract.Interactor {

    override fun execute(configuration: ConnectOnBootContract.Interactor.ExecuteConfiguration): Single<ConnectOnBootContract.ConnectOnBootStatus> {
        Timber.i("Executing ConnectOnBootInteractor")

        // Reading the settings and all of startVpn sit under the onErrorResumeNext below, so the
        // returned Single never errors. NetworkNotAvailableFailure and VpnConnectFailure map to
        // their own statuses, and anything else, such as a failed settings read, maps to
        // UnableToConnectFailure.
        return settingsRepository.getConnectionSettings()
                .flatMap {
                    // With startupConnect false the result is SettingDisabledStatus, and the
                    // network and servers are never touched.
                    if (it.startupConnect) {
                        Timber.i("About to start VPN")
                        startVpn(configuration)
                    } else {
                        Single.just(ConnectOnBootContract.ConnectOnBootStatus.SettingDisabledStatus)
                    }
                }
                .onErrorResumeNext { throwable ->
                    when (throwable) {
                        is NetworkNotAvailableFailure -> Single.just(ConnectOnBootContract.ConnectOnBootStatus.NetworkNotAvailableFailure(throwable))
                        is VpnConnectFailure -> Single.just(ConnectOnBootContract.ConnectOnBootStatus.VpnConnectFailure(throwable))
                        else -> Single.just(ConnectOnBootContract.ConnectOnBootStatus.UnableToConnectFailure(throwable))
                    }
                }
    }

    // Waits for the network, refreshes the server list (ignoring failures), then connects with retries.
    private fun startVpn(configuration: ConnectOnBootContract.Interactor.ExecuteConfiguration): Single<ConnectOnBootContract.ConnectOnBootStatus> =
            networkGateway.isNetworkAvailable()
                    .flatMapCompletable { isAvailable ->
                        if (isAvailable) {
                            Completable.complete()
                        } else {
                            // A false answer is turned into an error so that the retryWithDelay
                            // step after it can act on it. If that error still gets through,
                            // execute reports NetworkNotAvailableFailure.
                            Completable.error(NetworkNotAvailableFailure())
                        }
                    }
                    .retryWithDelay(
                            configuration.noNetworkAttempts,
                            configuration.noNetworkDelay,
                            TimeUnit.MILLISECONDS
                    )
                    .andThen(Completable.timer(configuration.connectionPreDelay, TimeUnit.MILLISECONDS))
                    .andThen(
                            Completable.defer {
                                // The defer builds the update call only once the earlier steps
                                // have completed. onErrorComplete turns a failed refresh into
                                // completion, so connecting still goes ahead.
                                externalServersGateway.updateServers()
                                        .onErrorComplete()
                            }
                    )
                    .andThen(
                            Completable.defer {
                                // The defer calls execute again for each subscription. Every
                                // non-Success status, including those with a reason, becomes a
                                // bare VpnConnectFailure, so execute reports only that status and
                                // the specific cause is dropped.
                                connectToSelectedServerDomainInteractor.execute()
                                        .flatMapCompletable { status ->
                                            if (status is ConnectToSelectedServerContract.Status.Success) {
                                                Completable.complete()
                                            } else {
                                                Completable.error(VpnConnectFailure())
                                            }
                                        }
                                        .retryWithDelay(
                                                configuration.noConnectionAttempts,
                                                configuration.noConnectionDelay,
                                                TimeUnit.MILLISECONDS
                                        )
                            }
                    )
                    .andThen(Single.just(ConnectOnBootContract.ConnectOnBootStatus.VpnConnectedStatus))

    /**
     * Failure type raised inside startVpn and matched by type in execute to produce the
     * VpnConnectFailure status.
     */
    class VpnConnectFailure : Failure()
}
