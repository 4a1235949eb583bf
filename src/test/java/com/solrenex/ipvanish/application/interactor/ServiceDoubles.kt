/*
 * Provides in-memory doubles of the server-list, VPN-connection and network gateways. Tests set
 * their public vars to steer the answers, then read them back to see what the code under test did.
 * Most sources read the vars on subscription (through defer or fromCallable), so a change made
 * between two executions takes effect on the next one. The Single.just lists in ServerListDouble
 * are the exception: they capture the value when the method is called.
 */
package com.solrenex.ipvanish.application.interactor

import com.solrenex.ipvanish.domain.gateway.ExternalServersGateway
import com.solrenex.ipvanish.domain.gateway.NetworkGateway
import com.solrenex.ipvanish.domain.gateway.VpnConnectivityGateway
import com.solrenex.ipvanish.domain.value.BillingCredentials
import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.domain.value.connectivity.VpnConnectivityStatus
import com.solrenex.ipvanish.domain.value.server.ServerAddress
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import com.solrenex.ipvanish.domain.value.settings.ConnectionSettings
import com.solrenex.ipvanish.domain.value.settings.ProtocolSettings
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/** The VPN service's server list, as the SDK's servers gateway hands it on. */
class ServerListDouble(
    var countries: List<ServerLocation.Country> = emptyList(),
    var cities: List<ServerLocation.City> = emptyList()
) : ExternalServersGateway {
    /**
     * Counts updateServers subscriptions that completed; it rises only while updateError is null.
     */
    var updates = 0
    /**
     * While this is set, each updateServers subscription fails with it and leaves updates
     * unchanged.
     */
    var updateError: Throwable? = null

    /**
     * Single.just takes the list when the method is called, so a reassignment of countries reaches
     * only later calls.
     */
    override fun retrieveCountryLocations(): Single<List<ServerLocation.Country>> = Single.just(countries)
    override fun retrieveCityLocations(): Single<List<ServerLocation.City>> = Single.just(cities)
    /**
     * Per-city servers and server addresses are always empty here.
     */
    override fun retrieveCityServerLocations(cityLocation: ServerLocation.City): Single<List<ServerLocation.Server>> =
        Single.just(emptyList())
    override fun retrieveServerAddresses(serverLocations: List<ServerLocation.Server>): Flowable<ServerAddress> =
        Flowable.empty()
    /**
     * defer moves the error check to subscription time, so an error set after the Completable was
     * built still applies.
     */
    override fun updateServers(): Completable = Completable.defer {
        updateError?.let { Completable.error(it) } ?: Completable.fromAction { updates++ }
    }
}

/** The VPN connection, as the SDK's connectivity gateway hands it on. */
class ConnectionDouble : VpnConnectivityGateway {
    /**
     * connect sets this to Connected and disconnect sets it to Disconnected; the state readers
     * below report it.
     */
    var state: VpnConnectivityStatus = VpnConnectivityStatus.Disconnected
    /**
     * This is what isVpnPrepared answers; set it to false to test the unprepared path.
     */
    var prepared = true
    var connectError: Throwable? = null
    var connectedServer: ServerLocation.Server? = null
    /**
     * Holds the target and protocol settings of each successful connect, in call order.
     */
    val connects = mutableListOf<Pair<ConnectionTarget, ProtocolSettings>>()
    var lastWebAddresses: List<String> = emptyList()

    override fun currentVpnState(): Single<VpnConnectivityStatus> = Single.fromCallable { state }
    /**
     * This source emits the state once and completes, so later changes to the state are not
     * emitted.
     */
    override fun listenToConnectStateChanges(): Flowable<VpnConnectivityStatus> = Flowable.fromCallable { state }
    override fun connect(
        target: ConnectionTarget,
        billingCredentials: BillingCredentials,
        protocolSettings: ProtocolSettings,
        connectionSettings: ConnectionSettings,
        splitTunnelWebAddresses: List<String>
    ): Completable = Completable.defer {
        // The early return comes before any recording, so a failed connect leaves connects,
        // lastWebAddresses and state as they were.
        connectError?.let { return@defer Completable.error(it) }
        connects.add(target to protocolSettings)
        lastWebAddresses = splitTunnelWebAddresses
        state = VpnConnectivityStatus.Connected
        Completable.complete()
    }
    override fun disconnect(): Completable = Completable.fromAction { state = VpnConnectivityStatus.Disconnected }
    /**
     * Fails with NotConnectedToVpnServerFailure whenever connectedServer is null, whatever the
     * state is.
     */
    override fun currentConnectedServer(): Single<ServerLocation.Server> = Single.defer {
        connectedServer?.let { Single.just(it) } ?: Single.error(VpnConnectivityGateway.NotConnectedToVpnServerFailure())
    }
    /**
     * The connected time is always 0.
     */
    override fun getTimeConnectedToVpn(): Single<Long> = Single.just(0L)
    override fun isVpnConnected(): Single<Boolean> = Single.fromCallable { state == VpnConnectivityStatus.Connected }
    override fun isVpnPrepared(): Single<Boolean> = Single.fromCallable { prepared }
}

/**
 * available is read on each subscription, so flipping it between executions changes the next
 * answer.
 */
class NetworkDouble(var available: Boolean = true) : NetworkGateway {
    override fun isNetworkAvailable(): Single<Boolean> = Single.fromCallable { available }
}
