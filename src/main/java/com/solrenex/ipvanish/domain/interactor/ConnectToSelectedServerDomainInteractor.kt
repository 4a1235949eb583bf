package com.solrenex.ipvanish.domain.interactor

import com.solrenex.ipvanish.domain.gateway.ExternalVpnSettingsGateway
import com.solrenex.ipvanish.domain.gateway.NetworkGateway
import com.solrenex.ipvanish.domain.gateway.VpnConnectivityGateway
import com.solrenex.ipvanish.domain.repository.BillingCredentialsRepository
import com.solrenex.ipvanish.domain.repository.ConnectionSettingsRepository
import com.solrenex.ipvanish.domain.repository.ProtocolSettingsRepository
import com.solrenex.ipvanish.domain.repository.SplitTunnelWebAddressesRepository
import com.solrenex.ipvanish.domain.repository.SuccessfulConnectionRepository
import com.solrenex.ipvanish.domain.value.BillingCredentials
import com.solrenex.ipvanish.domain.value.connectivity.VpnConnectivityStatus
import com.solrenex.ipvanish.domain.value.settings.ConnectionSettings
import com.solrenex.ipvanish.domain.value.settings.OpenVpnPort
import com.solrenex.ipvanish.domain.value.settings.ProtocolSettings
import com.solrenex.ipvanish.domain.value.webaddress.WebAddress
import com.solrenex.ipvanish.util.zipTriple
import io.reactivex.Single

/**
 * Connects to the target stored in the connection settings, with the stored credentials, the
 * selected protocol's settings and the split tunnel web addresses.
 */
class ConnectToSelectedServerDomainInteractor(
    private val billingCredentialsRepository: BillingCredentialsRepository,
    private val connectionSettingsRepository: ConnectionSettingsRepository,
    private val protocolSettingsRepository: ProtocolSettingsRepository,
    private val connectivityGateway: VpnConnectivityGateway,
    private val connectionStatusRepository: SuccessfulConnectionRepository,
    private val networkGateway: NetworkGateway,
    private val externalVpnSettingsGateway: ExternalVpnSettingsGateway,
    private val splitTunnelWebAddressesRepository: SplitTunnelWebAddressesRepository
) : ConnectToSelectedServerContract.DomainInteractor {

    override fun execute(): Single<ConnectToSelectedServerContract.Status> =
        billingCredentialsRepository.getBillingCredentials().map { true }.toSingle(false)
            .zipTriple(networkGateway.isNetworkAvailable(), connectivityGateway.isVpnPrepared())
            .flatMap { mapFirstTriple(it) }
            .onErrorReturn { mapConnectFailure(it) }

    private fun mapFirstTriple(
        checks: Triple<Boolean, Boolean, Boolean>
    ): Single<ConnectToSelectedServerContract.Status> {
        val (isLoggedIn, isNetworkAvailable, isVpnPrepared) = checks
        return when {
            !isLoggedIn -> Single.just(ConnectToSelectedServerContract.Status.UserNotLoggedFailure)
            !isNetworkAvailable -> Single.just(ConnectToSelectedServerContract.Status.NoNetworkFailure)
            !isVpnPrepared -> Single.just(ConnectToSelectedServerContract.Status.VpnNotPreparedFailure)
            else -> billingCredentialsRepository.getBillingCredentials().toSingle()
                .zipTriple(
                    connectionSettingsRepository.getConnectionSettings(),
                    splitTunnelWebAddressesRepository.read().toSingle(emptyList())
                )
                .flatMap { mapSecondTriple(it) }
        }
    }

    private fun mapSecondTriple(
        stored: Triple<BillingCredentials, ConnectionSettings, List<WebAddress>>
    ): Single<ConnectToSelectedServerContract.Status> {
        val (billingCredentials, connectionSettings, webAddresses) = stored
        return protocolSettingsRepository.getSettingsByProtocol(connectionSettings.selectedProtocol)
            .flatMap { mapProtocolSettings(it) }
            .flatMapCompletable { protocolSettings ->
                connectivityGateway.connect(
                    connectionSettings.selectedTarget,
                    billingCredentials,
                    protocolSettings,
                    connectionSettings,
                    webAddresses.map { it.webAddressName }
                )
            }
            .andThen(connectivityGateway.currentVpnState())
            .flatMap { mapConnectivityStatus(it) }
    }

    /**
     * An OpenVPN port that the service no longer offers is replaced by the first one it offers.
     */
    private fun mapProtocolSettings(protocolSettings: ProtocolSettings): Single<ProtocolSettings> =
        if (protocolSettings is ProtocolSettings.OpenVpn) {
            externalVpnSettingsGateway.fetchAvailableVpnPorts(protocolSettings)
                .map { mapServerList(protocolSettings, it) }
        } else {
            Single.just(protocolSettings)
        }

    private fun mapServerList(protocolSettings: ProtocolSettings.OpenVpn, ports: List<Int>): ProtocolSettings {
        val port = protocolSettings.port
        val value = when (port) {
            is OpenVpnPort.Normal -> port.value
            is OpenVpnPort.Scramble -> port.value
        }
        if (ports.isEmpty() || value in ports) return protocolSettings
        return protocolSettings.copy(
            port = when (port) {
                is OpenVpnPort.Normal -> OpenVpnPort.Normal(ports.first())
                is OpenVpnPort.Scramble -> OpenVpnPort.Scramble(ports.first())
            }
        )
    }

    /**
     * A connection that ends up established is counted as successful; one still connecting is
     * followed to the state it ends in.
     */
    private fun mapConnectivityStatus(status: VpnConnectivityStatus): Single<ConnectToSelectedServerContract.Status> =
        when (status) {
            VpnConnectivityStatus.Connected -> connectionStatusRepository.increaseSuccessfulConnectionCounter()
                .onErrorComplete()
                .andThen(Single.just<ConnectToSelectedServerContract.Status>(ConnectToSelectedServerContract.Status.Success))
            VpnConnectivityStatus.Connecting -> connectivityGateway.listenToConnectStateChanges()
                .filter { it != VpnConnectivityStatus.Connecting }
                .firstOrError()
                .flatMap { mapConnectivityStatus(it) }
            VpnConnectivityStatus.Disconnected,
            VpnConnectivityStatus.Error -> Single.just(ConnectToSelectedServerContract.Status.UnableToConnectFailure(null))
        }

    private fun mapConnectFailure(throwable: Throwable): ConnectToSelectedServerContract.Status =
        when (throwable) {
            is VpnConnectivityGateway.NetworkErrorFailure -> ConnectToSelectedServerContract.Status.NoNetworkFailure
            is VpnConnectivityGateway.InvalidatedWireGuardAccountFailure ->
                ConnectToSelectedServerContract.Status.InvalidatedWireGuardAccountFailure
            is VpnConnectivityGateway.ExpiredWireGuardAccountFailure ->
                ConnectToSelectedServerContract.Status.ExpiredWireGuardAccountFailure
            is VpnConnectivityGateway.InvalidWireGuardApiResponse ->
                ConnectToSelectedServerContract.Status.InvalidWireGuardApiResponseFailure(throwable.errorCode)
            else -> ConnectToSelectedServerContract.Status.UnableToConnectFailure(throwable.localizedMessage)
        }
}
