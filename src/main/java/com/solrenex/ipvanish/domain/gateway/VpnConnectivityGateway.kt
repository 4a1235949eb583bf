package com.solrenex.ipvanish.domain.gateway

import com.solrenex.ipvanish.domain.failure.Failure
import com.solrenex.ipvanish.domain.value.BillingCredentials
import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.domain.value.connectivity.VpnConnectivityStatus
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import com.solrenex.ipvanish.domain.value.settings.ConnectionSettings
import com.solrenex.ipvanish.domain.value.settings.ProtocolSettings
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Contract for VPN state, connecting and disconnecting; failures surface as the nested Failure
 * types.
 */
interface VpnConnectivityGateway {

    /**
     * One-shot state read; use listenToConnectStateChanges for ongoing updates.
     */
    fun currentVpnState(): Single<VpnConnectivityStatus>

    /**
     * Flowable so status updates can be delivered under backpressure.
     */
    fun listenToConnectStateChanges(): Flowable<VpnConnectivityStatus>

    /**
     * Returns completable instance when a connection has been successfully established to the target.
     */
    fun connect(
        target: ConnectionTarget,
        billingCredentials: BillingCredentials,
        protocolSettings: ProtocolSettings,
        connectionSettings: ConnectionSettings,
        splitTunnelWebAddresses: List<String>
    ): Completable

    fun disconnect(): Completable

    /**
     * Callers should expect NotConnectedToVpnServerFailure when no server is connected.
     */
    fun currentConnectedServer(): Single<ServerLocation.Server>

    /**
     * Returns the time the user has been connected to the VPN.
     */
    fun getTimeConnectedToVpn(): Single<Long>

    /**
     * Returns true if the device is connected to a VPN and false if it is not.
     */
    fun isVpnConnected(): Single<Boolean>

    /**
     * Returns whether the VPN has been prepared.
     */
    fun isVpnPrepared(): Single<Boolean>

    class NotConnectedToVpnServerFailure : Failure()
    class InternalServerFailure : Failure()
    class NetworkErrorFailure : Failure()

    class InvalidatedWireGuardAccountFailure : Failure()

    /**
     * errorCode is nullable because a bad response may carry no code.
     */
    class InvalidWireGuardApiResponse(val errorCode: String? = null) : Failure()

    /**
     * Kept apart from InvalidatedWireGuardAccountFailure so expiry and invalidation can be handled
     * differently.
     */
    class ExpiredWireGuardAccountFailure : Failure()
}
