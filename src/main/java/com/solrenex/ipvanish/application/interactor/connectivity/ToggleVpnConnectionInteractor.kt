/*
 * Toggles the VPN by first asking the connectivity gateway whether a tunnel is up. If it is, the
 * disconnect domain interactor runs; if not, the connect-to-selected-server domain interactor
 * runs. Each domain result is translated case by case into this contract's status type, so the
 * caller sees one status family for both directions. The check and the action run in sequence
 * inside one Single. Errors raised by the gateway or the domain interactors are not turned into
 * statuses and reach the subscriber.
 */
package com.solrenex.ipvanish.application.interactor.connectivity

import com.solrenex.ipvanish.domain.gateway.VpnConnectivityGateway
import com.solrenex.ipvanish.domain.interactor.ConnectToSelectedServerContract
import com.solrenex.ipvanish.domain.interactor.DisconnectVpnConnectionContract
import io.reactivex.Single

class ToggleVpnConnectionInteractor(
    private val connectToSelectedServerDomainInteractor: ConnectToSelectedServerContract.DomainInteractor,
    private val disconnectVpnConnectionDomainInteractor: DisconnectVpnConnectionContract.DomainInteractor,
    private val connectivityGateway: VpnConnectivityGateway
) : ToggleVpnConnectionContract.Interactor {

    /**
     * flatMap waits until the gateway has emitted the connection state before acting. Passing this
     * gives the companion lambda access to the instance's private interactors.
     */
    override fun execute(): Single<ToggleVpnConnectionContract.Status> =
        connectivityGateway.isVpnConnected()
            .flatMap { isConnected ->
                switchOnConnectionState(
                    this,
                    isConnected
                )
            }

    companion object {

        /**
         * Because this lambda lives in the companion, the interactor must be passed in explicitly
         * as self. For example, isConnected true runs disconnect, and false runs connect to the
         * selected server.
         */
        private val switchOnConnectionState:
                (ToggleVpnConnectionInteractor, isConnected: Boolean) -> Single<ToggleVpnConnectionContract.Status> =
            { self, isConnected ->

                when (isConnected) {
                    true -> {
                        self.disconnectVpnConnectionDomainInteractor.execute()
                            .map(toToggleStatusFromDisconnect)
                    }

                    false -> {
                        self.connectToSelectedServerDomainInteractor.execute()
                            .map(toToggleStatusFromConnect)
                    }
                }
            }

        /**
         * Maps the [ConnectToSelectedServerContract.Status] into a ToggleVpnConnection status.
         */
        private val toToggleStatusFromConnect: (status: ConnectToSelectedServerContract.Status) -> ToggleVpnConnectionContract.Status =
            {
                when (it) {
                    // Each connect outcome maps to the toggle status of the same name, and the two
                    // data cases copy their reason or error code across. With no else branch,
                    // adding a case to the domain status stops this from compiling until that case
                    // is mapped here.
                    ConnectToSelectedServerContract.Status.Success -> ToggleVpnConnectionContract.Status.Success
                    ConnectToSelectedServerContract.Status.UserNotLoggedFailure -> ToggleVpnConnectionContract.Status.UserNotLoggedFailure
                    ConnectToSelectedServerContract.Status.NoNetworkFailure -> ToggleVpnConnectionContract.Status.NoNetworkFailure
                    is ConnectToSelectedServerContract.Status.UnableToConnectFailure -> ToggleVpnConnectionContract.Status.UnableToConnectFailure(
                        it.reason
                    )
                    ConnectToSelectedServerContract.Status.VpnNotPreparedFailure -> ToggleVpnConnectionContract.Status.VpnNotPreparedFailure
                    ConnectToSelectedServerContract.Status.ExpiredWireGuardAccountFailure -> ToggleVpnConnectionContract.Status.ExpiredWireGuardAccountFailure
                    ConnectToSelectedServerContract.Status.InvalidatedWireGuardAccountFailure -> ToggleVpnConnectionContract.Status.InvalidatedWireGuardAccountFailure
                    is ConnectToSelectedServerContract.Status.InvalidWireGuardApiResponseFailure -> ToggleVpnConnectionContract.Status.InvalidWireGuardApiResponseFailure(
                        it.errorCode
                    )
                }
            }

        /**
         * Maps the [DisconnectVpnConnectionContract.Status] into a ToggleVpnConnection status.
         */
        private val toToggleStatusFromDisconnect: (status: DisconnectVpnConnectionContract.Status) -> ToggleVpnConnectionContract.Status =
            {
                when (it) {
                    // Disconnect has two outcomes: Success maps to the toggle Success, and a
                    // failure keeps its reason.
                    DisconnectVpnConnectionContract.Status.Success -> ToggleVpnConnectionContract.Status.Success
                    is DisconnectVpnConnectionContract.Status.UnableDisconnectFailure -> ToggleVpnConnectionContract.Status.UnableDisconnectFailure(
                        it.reason
                    )
                }
            }
    }
}
