/*
 * Bridges the app's domain-level VPN gateway to the VPN SDK by translating connection targets,
 * protocol settings and split-tunnel choices into SDK calls, and turning SDK state codes and
 * exceptions back into domain values and failures. The connect path first reads the split-tunnel
 * app whitelist from the locator's repository, resolves a pop or server when the target needs one,
 * builds a VpnConnectionConfiguration for the chosen protocol, and then starts the SDK connection.
 * The query methods wrap synchronous SDK getters in Single.fromCallable, so the SDK is only read
 * when the result is subscribed to.
 */
package com.solrenex.ipvanish.data.gateway

import com.cyvano.http.api.NetworkUnavailableException
import com.cyvano.vpn.core.configuration.ApiAuthMode
import com.cyvano.vpn.core.connection.exception.ExpiredWireGuardAccountException
import com.cyvano.vpn.core.connection.exception.InvalidWireGuardApiResponseException
import com.cyvano.vpn.core.connection.exception.InvalidatedWireGuardAccountException
import com.cyvano.vpn.core.connection.exception.UnableToConnectToWireGuardApiException
import com.cyvano.vpn.sdk.IVpnSdk
import com.cyvano.vpn.sdk.model.VpnConnectionConfiguration
import com.cyvano.vpn.sdk.model.VpnConnectionProtocolOptions
import com.cyvano.vpn.sdk.model.VpnNotification
import com.cyvano.vpn.sdk.model.VpnPop
import com.cyvano.vpn.sdk.model.VpnPortOptions
import com.cyvano.vpn.sdk.model.VpnProtocolOptions
import com.cyvano.vpn.sdk.tier.data.failure.NetworkErrorFailure
import com.solrenex.ipvanish.data.extension.toSingle
import com.solrenex.ipvanish.domain.gateway.VpnConnectivityGateway
import com.solrenex.ipvanish.domain.value.BillingCredentials
import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.domain.value.connectivity.VpnConnectivityStatus
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import com.solrenex.ipvanish.domain.value.settings.ConnectionSettings
import com.solrenex.ipvanish.domain.value.settings.InternetProtocol
import com.solrenex.ipvanish.domain.value.settings.OpenVpnPort
import com.solrenex.ipvanish.domain.value.settings.Protocol
import com.solrenex.ipvanish.domain.value.settings.ProtocolSettings
import com.solrenex.ipvanish.presentation.notification.NotificationFactory
import com.solrenex.ipvanish.presentation.util.countryNameFromCode
import com.solrenex.ipvanish.util.onErrorMapThrowable
import com.solrenex.ipvanish.util.toObservable
import com.vallazo.splittunnel.implementation.output.SplitTunnelOutputLocator
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.net.SocketTimeoutException
import java.util.Locale

/**
 * Holds no mutable state of its own: every call reads the SDK, the notification factory or the
 * split-tunnel repository afresh, and displayLocale is used only to turn country codes into
 * display names.
 */
class VpnSdkConnectivityGateway(
    private val vpnSdk: IVpnSdk,
    private val notificationFactory: NotificationFactory,
    private val splitTunnelOutputLocator: SplitTunnelOutputLocator,
    private val displayLocale: Locale
) : VpnConnectivityGateway {

    /**
     * A custom getter, so each read asks the factory for a new connecting notification and wraps
     * its notification and id. The connect branches read it inside their flatMap lambdas, so it is
     * built only once the whitelist has emitted.
     */
    private val notificationConfiguration: VpnNotification
        get() {
            val newConnection = notificationFactory.createConnectingNotification()
            return VpnNotification(newConnection.notification, newConnection.id)
        }

    /**
     * Like the connecting notification, this is rebuilt on every read, and every connect path
     * passes it as the SDK's revoked-VPN notification.
     */
    private val revokedVpnNotification: VpnNotification
        get() {
            val newConnection = notificationFactory.createRevokedVpnNotification()
            return VpnNotification(newConnection.notification, newConnection.id)
        }

    /**
     * A constant 0 that every protocol branch of getVpnConnectionConfiguration hands to the
     * builder's debugLevel.
     */
    private val debugLevel: Int
        get() {
            return 0
        }

    /**
     * Returns a Completable that finishes when the SDK connect call for the target succeeds.
     * Failures from every branch go through one mapping into VpnConnectivityGateway failure types,
     * so callers never see raw SDK, socket or HTTP exceptions.
     */
    override fun connect(
        target: ConnectionTarget,
        billingCredentials: BillingCredentials,
        protocolSettings: ProtocolSettings,
        connectionSettings: ConnectionSettings,
        splitTunnelWebAddresses: List<String>
    ): Completable {
        // The target's subtype picks the SDK entry point: Fastest and Country let the SDK choose a
        // server, City first resolves a pop and Server first resolves a named server.
        return when (target) {
            ConnectionTarget.Fastest -> {
                // The whitelist Single must emit before the nearest-server connect is built, and
                // only the completion of the connect result matters, so its value is dropped with
                // ignoreElement.
                splitTunnelOutputLocator.whiteListOutputRepo
                    .list
                    .flatMap { splitTunnelAppPackageNames ->
                        vpnSdk.connectToNearest(
                            notification = notificationConfiguration,
                            vpnRevokedNotification = revokedVpnNotification,
                            configuration = getVpnConnectionConfiguration(
                                credentials = billingCredentials,
                                protocolSettings = protocolSettings,
                                splitTunnelAppPackageNames,
                                splitTunnelWebAddresses,
                                connectionSettings.splitTunneling
                            )
                        ).toSingle()
                    }
                    .ignoreElement()
            }
            is ConnectionTarget.Country -> {
                // Same shape as Fastest, except the SDK is limited to the target's country code.
                // The whitelist is passed by name here and positionally in the Fastest branch, but
                // it reaches the same parameter.
                splitTunnelOutputLocator.whiteListOutputRepo
                    .list
                    .flatMap { splitTunnelAppPackageNames ->
                        vpnSdk.connectToNearestRestrictedByCountry(
                            countryCode = target.code,
                            notification = notificationConfiguration,
                            vpnRevokedNotification = revokedVpnNotification,
                            configuration = getVpnConnectionConfiguration(
                                credentials = billingCredentials,
                                protocolSettings = protocolSettings,
                                splitTunnelWhiteRoutes = splitTunnelAppPackageNames,
                                splitTunnelWebAddresses,
                                connectionSettings.splitTunneling
                            )
                        ).toSingle()
                    }
                    .ignoreElement()
            }
            is ConnectionTarget.City -> {
                // The pop lookup depends on the selected protocol. WireGuard looks up the pop by
                // country code and city only, while the other protocols also filter by the SDK
                // protocol name, so a city without that protocol fails before any connect is
                // tried.
                if (connectionSettings.selectedProtocol is Protocol.WireGuard) {
                    // zipWith waits for both the pop and the whitelist. If either fails, the whole
                    // chain fails into the error mapping below, and connectToNearest is never
                    // called.
                    vpnSdk.fetchPopByCountryCodeAndCity(target.country.code, target.name)
                        .toSingle()
                        .zipWith(
                            splitTunnelOutputLocator.whiteListOutputRepo.list, { pop, splitTunnelList -> pop to splitTunnelList }
                        )
                        .flatMapCompletable { pairPopWithSplitTunnelList ->
                            connectToNearest(
                                pairPopWithSplitTunnelList.component1(),
                                billingCredentials,
                                protocolSettings,
                                pairPopWithSplitTunnelList.component2(),
                                splitTunnelWebAddresses,
                                connectionSettings.splitTunneling
                            )
                        }
                } else {
                    // The protocol filter is the SDK enum's name, so for example Protocol.OpenVpn
                    // becomes VpnConnectionProtocolOptions.OPENVPN and the lookup receives
                    // "OPENVPN".
                    vpnSdk.fetchPopByCountryCodeAndCityAndVpnProtocol(
                        target.country.code,
                        target.name,
                        toSdkVpnProtocol(connectionSettings.selectedProtocol).name
                    )
                        .toSingle()
                        .zipWith(
                            splitTunnelOutputLocator.whiteListOutputRepo.list, { pop, splitTunnelList -> pop to splitTunnelList }
                        )
                        .flatMapCompletable { pairPopWithSplitTunnelList ->
                            connectToNearest(
                                pairPopWithSplitTunnelList.component1(),
                                billingCredentials,
                                protocolSettings,
                                pairPopWithSplitTunnelList.component2(),
                                splitTunnelWebAddresses,
                                connectionSettings.splitTunneling
                            )
                        }
                }
            }
            is ConnectionTarget.Server -> {
                // Looks up the server by its exact name and pairs it with the whitelist, then
                // connects to that server rather than to a nearest one.
                vpnSdk.fetchServerByName(target.name)
                    .toSingle()
                    .zipWith(
                        splitTunnelOutputLocator.whiteListOutputRepo.list, { server, splitTunnelList -> server to splitTunnelList }
                    )
                    .flatMapCompletable { pairServerWithSplitTunnelList ->
                        vpnSdk.connect(
                            server = pairServerWithSplitTunnelList.component1(),
                            notification = notificationConfiguration,
                            vpnRevokedNotification = revokedVpnNotification,
                            configuration = getVpnConnectionConfiguration(
                                credentials = billingCredentials,
                                protocolSettings = protocolSettings,
                                splitTunnelWhiteRoutes = pairServerWithSplitTunnelList.component2(),
                                splitTunnelWebAddresses,
                                connectionSettings.splitTunneling
                            )
                        ).toSingle().ignoreElement()
                    }
            }
        }.onErrorMapThrowable { error ->
            when {
                // Tunnel API connection failures, socket timeouts and both network-unavailable
                // types all collapse into one NetworkErrorFailure, so the domain layer cannot tell
                // them apart.
                error is UnableToConnectToWireGuardApiException ||
                        error is SocketTimeoutException ||
                        error is NetworkUnavailableException ||
                        error is NetworkErrorFailure -> {
                    VpnConnectivityGateway.NetworkErrorFailure()
                }
                // The only mapped failure that carries data: the SDK exception's errorCode is
                // copied into the domain failure.
                error is InvalidWireGuardApiResponseException -> {
                    VpnConnectivityGateway.InvalidWireGuardApiResponse(error.errorCode)
                }
                // Invalidated and expired WireGuard accounts stay separate failures. Every
                // exception not matched above becomes InternalServerFailure.
                error is InvalidatedWireGuardAccountException -> {
                    VpnConnectivityGateway.InvalidatedWireGuardAccountFailure()
                }
                error is ExpiredWireGuardAccountException -> {
                    VpnConnectivityGateway.ExpiredWireGuardAccountFailure()
                }
                else -> VpnConnectivityGateway.InternalServerFailure()
            }
        }
    }

    /**
     * Connects through the SDK overload that takes an already resolved pop, reusing the same
     * notifications and configuration builder as the other targets. Only the City branch calls it,
     * for every protocol.
     */
    private fun connectToNearest(
        pop: VpnPop,
        billingCredentials: BillingCredentials,
        protocolSettings: ProtocolSettings,
        splitTunnelWhitelist: List<String>,
        splitTunnelWebAddresses: List<String>,
        isSplitTunnelEnabled: Boolean
    ): Completable {
        return vpnSdk.connectToNearestRestrictedByCountry(
            pop,
            notificationConfiguration,
            revokedVpnNotification,
            getVpnConnectionConfiguration(
                billingCredentials,
                protocolSettings,
                splitTunnelWhitelist,
                splitTunnelWebAddresses,
                isSplitTunnelEnabled
            )
        ).toSingle().ignoreElement()
    }

    /**
     * Builds the SDK configuration for the protocol settings' subtype. All three branches share
     * the credentials, LAN flag, debug level and split-tunnel gating. When splitTunnelingEnabled
     * is false, both the app list and the domain list are replaced with empty lists, whatever the
     * whitelist holds.
     */
    private fun getVpnConnectionConfiguration(
        credentials: BillingCredentials,
        protocolSettings: ProtocolSettings,
        splitTunnelWhiteRoutes: List<String>,
        splitTunnelWebAddresses: List<String>,
        splitTunnelingEnabled: Boolean
    ): VpnConnectionConfiguration {
        // A fixed remote id that only the IKEv2 branch uses.
        val remoteId = "vpn.gateway.example"
        return when (protocolSettings) {
            is ProtocolSettings.IKEv2 -> {
                // IKEv2 sets the protocol and remote id but no port, transport protocol or
                // reconnect flag.
                VpnConnectionConfiguration
                    .Builder(
                        username = credentials.username,
                        password = credentials.password
                    )
                    .connectionProtocol(VpnConnectionProtocolOptions.IKEV2)
                    .remoteId(remoteId)
                    .splitTunnelApps(if (splitTunnelingEnabled) splitTunnelWhiteRoutes else emptyList())
                    .domains(if (splitTunnelingEnabled) splitTunnelWebAddresses else emptyList())
                    .debugLevel(debugLevel = debugLevel)
                    .isLocalLanAllowed(protocolSettings.allowLan)
                    .build()
            }
            is ProtocolSettings.OpenVpn -> {
                // OpenVPN is the only branch that sets the TCP/UDP transport, the port, reconnect,
                // the mobile MTU override and scramble. Normal and Scramble ports both supply
                // their raw value, and scrambling itself is driven only by the separate scramble
                // flag.
                VpnConnectionConfiguration
                    .Builder(
                        username = credentials.username,
                        password = credentials.password
                    )
                    .vpnProtocol(protocolSettings.internetProtocol.toSdkProtocol())
                    .connectionProtocol(VpnConnectionProtocolOptions.OPENVPN)
                    .port(
                        VpnPortOptions(
                            when (val port = protocolSettings.port) {
                                is OpenVpnPort.Normal -> port.value
                                is OpenVpnPort.Scramble -> port.value
                            }
                        )
                    )
                    .isLocalLanAllowed(protocolSettings.allowLan)
                    .reconnectOn(true)
                    .shouldOverrideMobileMtu(protocolSettings.mtuChange)
                    .scrambleOn(protocolSettings.scramble)
                    .splitTunnelApps(if (splitTunnelingEnabled) splitTunnelWhiteRoutes else emptyList())
                    .domains(if (splitTunnelingEnabled) splitTunnelWebAddresses else emptyList())
                    .debugLevel(debugLevel = debugLevel)
                    .build()
            }
            is ProtocolSettings.WireGuard -> {
                // WireGuard sets bearer-token API auth and no remote id, port or transport
                // options.
                VpnConnectionConfiguration
                    .Builder(
                        username = credentials.username,
                        password = credentials.password
                    )
                    .connectionProtocol(VpnConnectionProtocolOptions.WIREGUARD)
                    .apiAuthMode(ApiAuthMode.BEARER_TOKEN_AUTH)
                    .isLocalLanAllowed(protocolSettings.allowLan)
                    .splitTunnelApps(if (splitTunnelingEnabled) splitTunnelWhiteRoutes else emptyList())
                    .domains(if (splitTunnelingEnabled) splitTunnelWebAddresses else emptyList())
                    .debugLevel(debugLevel = debugLevel)
                    .build()
            }
        }
    }

    /**
     * Reads the SDK's connection info synchronously when subscribed. Coordinates come from a pop
     * lookup, while the server name, city and country code come from the connection info itself.
     */
    override fun currentConnectedServer(): Single<ServerLocation.Server> {
        return Single.fromCallable {
            vpnSdk.getConnectionInfo()
        }.flatMap { connectionInfo ->
            // Connection info with missing location data or an unset address means no server is connected
            if (connectionInfo.city.isNotEmpty() &&
                connectionInfo.country.isNotEmpty() &&
                connectionInfo.countryCode.isNotEmpty() &&
                connectionInfo.ipAddress != "0.0.0.0"
            ) {
                // The pop lookup only supplies latitude and longitude. The country name is
                // localized through displayLocale from the code, so the same code can show
                // different names under different locales.
                vpnSdk.fetchPopByCountryCodeAndCity(connectionInfo.countryCode, connectionInfo.city)
                    .toSingle()
                    .map { pop ->
                        ServerLocation.Server(
                            city = ServerLocation.City(
                                country = ServerLocation.Country(
                                    name = displayLocale.countryNameFromCode(connectionInfo.countryCode),
                                    code = connectionInfo.countryCode
                                ),
                                name = connectionInfo.city
                            ),
                            name = connectionInfo.name,
                            latitude = pop.latitude,
                            longitude = pop.longitude
                        )
                    }
            } else {
                Single.error<ServerLocation.Server>(VpnConnectivityGateway.NotConnectedToVpnServerFailure())
            }
        }
    }

    /**
     * Reads the SDK's integer connection state once per subscription and translates it with
     * mapSdkVpnStateToConnectivityStatus.
     */
    override fun currentVpnState(): Single<VpnConnectivityStatus> {
        return Single.fromCallable {
            vpnSdk.connectionState
        }.map { connectState ->
            mapSdkVpnStateToConnectivityStatus(connectState)
        }
    }

    /**
     * Any disconnect failure, whatever its cause, is reported as InternalServerFailure. Unlike
     * connect, this path has no network-error distinction.
     */
    override fun disconnect(): Completable {
        return vpnSdk
            .disconnect()
            .toSingle()
            .onErrorMapThrowable { VpnConnectivityGateway.InternalServerFailure() }
            .ignoreElement()
    }

    /**
     * Takes only the first state the listener emits and reports whether it maps to Connected. If
     * the stream completes without emitting, first(false) yields false.
     */
    override fun isVpnConnected(): Single<Boolean> {
        return vpnSdk
            .listenToConnectState()
            .toObservable()
            .map { sdkConnectState ->
                mapSdkVpnStateToConnectivityStatus(sdkConnectState.connectionState) is VpnConnectivityStatus.Connected
            }
            .first(false)
    }

    /**
     * Unlike isVpnConnected, this keeps streaming every mapped state. LATEST backpressure keeps
     * only the newest status when the subscriber falls behind, so intermediate states can be
     * skipped.
     */
    override fun listenToConnectStateChanges(): Flowable<VpnConnectivityStatus> {
        return vpnSdk
            .listenToConnectState()
            .toObservable()
            .map { sdkConnectState -> mapSdkVpnStateToConnectivityStatus(sdkConnectState.connectionState) }
            .toFlowable(BackpressureStrategy.LATEST)
    }

    /**
     * Reads the connected duration in seconds from the SDK at subscription time, with no
     * conversion.
     */
    override fun getTimeConnectedToVpn(): Single<Long> {
        return Single.fromCallable {
            vpnSdk.getConnectedTimeInSeconds()
        }
    }

    /**
     * A synchronous SDK check deferred until subscription, so each subscriber gets a fresh answer.
     */
    override fun isVpnPrepared(): Single<Boolean> {
        return Single.fromCallable {
            vpnSdk.isVpnServicePrepared()
        }
    }

    /**
     * Maps the SDK's integer states: 0 becomes Disconnected, 1 Connecting and 2 Connected. Both 3
     * and any other value, such as -1 or 7, become Error, so unknown codes never throw.
     */
    private fun mapSdkVpnStateToConnectivityStatus(sdkState: Int): VpnConnectivityStatus {
        return when (sdkState) {
            0 -> VpnConnectivityStatus.Disconnected
            1 -> VpnConnectivityStatus.Connecting
            2 -> VpnConnectivityStatus.Connected
            3 -> VpnConnectivityStatus.Error
            else -> VpnConnectivityStatus.Error
        }
    }

    /**
     * An exhaustive when over the two transport values, used only when building an OpenVPN
     * configuration.
     */
    private fun InternetProtocol.toSdkProtocol(): VpnProtocolOptions {
        return when (this) {
            InternetProtocol.TCP -> VpnProtocolOptions.PROTOCOL_TCP
            InternetProtocol.UDP -> VpnProtocolOptions.PROTOCOL_UDP
        }
    }

    /**
     * Maps the domain protocol to the SDK enum. In this class it is used only for the city pop
     * lookup filter, and only when the protocol is not WireGuard.
     */
    private fun toSdkVpnProtocol(protocol: Protocol): VpnConnectionProtocolOptions {
        return when (protocol) {
            Protocol.IKEv2 -> VpnConnectionProtocolOptions.IKEV2
            Protocol.OpenVpn -> VpnConnectionProtocolOptions.OPENVPN
            Protocol.WireGuard -> VpnConnectionProtocolOptions.WIREGUARD
        }
    }
}
