/*
 * Routes VPN connect and disconnect requests to one of three protocol modules (OpenVPN, IKEv2
 * through StrongSwan, WireGuard) and turns the module's callbacks into Rx streams. A connect runs
 * on a single worker thread: it checks that the VPN service is prepared, asks the connection
 * factory for a Connection, builds that protocol's configuration, resolves the server's pop and
 * then calls the VPN API. The API reports back through the IVpnStateListener methods, which update
 * behavior subjects for state, detail resource, server, pop and data usage, and publish every raw
 * report. The attempt methods wrap these streams as RxJava 2 Completables that settle on the first
 * matching state.
 */
package com.cyvano.vpn.core

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.net.VpnService
import androidx.annotation.MainThread
import androidx.annotation.StringRes
import com.cyvano.log.TimberBreeze
import com.cyvano.vpn.core.configuration.VpnConnectionProtocol
import com.cyvano.vpn.core.connection.Connection
import com.cyvano.vpn.core.connection.ConnectionData
import com.cyvano.vpn.core.connection.VpnConnectionFactory
import com.cyvano.vpn.core.connection.VpnGeoManager
import com.cyvano.vpn.core.connection.VpnMaintenance
import com.cyvano.vpn.core.data.DataUsageRecord
import com.cyvano.vpn.core.data.NullDataUsageRecord
import com.cyvano.vpn.core.exception.CouldNotDisconnectException
import com.cyvano.vpn.core.exception.CouldNotEstablishConnectionException
import com.cyvano.vpn.core.exception.NoPopMatchForServerException
import com.cyvano.vpn.core.util.toRx2Observable
import com.cyvano.vpn.http.interactor.function.ServerToPopJoinFunction
import com.cyvano.vpn.models.Pop
import com.cyvano.vpn.models.Server
import com.cyvano.vpn.module.common.api.IVpnApi
import com.cyvano.vpn.module.common.api.IVpnDataTransferred
import com.cyvano.vpn.module.common.api.IVpnLog
import com.cyvano.vpn.module.common.api.IVpnStateListener
import com.cyvano.vpn.module.common.api.VpnApi
import com.cyvano.vpn.module.common.api.attachment.ConfigurationAttachment
import com.cyvano.vpn.module.common.api.attachment.ScrambleAttachment
import com.cyvano.vpn.module.common.api.configuration.IVpnConfiguration
import com.cyvano.vpn.module.common.api.io.RawStringLoader
import com.cyvano.vpn.module.openvpn.api.auth.OpenVpnAuth
import com.cyvano.vpn.module.openvpn.api.configuration.ConnectionConfiguration
import com.cyvano.vpn.module.openvpn.api.configuration.OpenVpnConfiguration
import com.cyvano.vpn.module.openvpn.api.configuration.OpenVpnConfigurationAttachment
import com.cyvano.vpn.module.strongswan.api.configuration.StrongSwanConfiguration
import com.cyvano.vpn.module.strongswan.api.model.StrongSwanVpnProfile
import com.cyvano.vpn.module.strongswan.api.model.StrongSwanVpnType
import com.vallazo.vpn.module.wireguard.api.connection.WireGuardConfiguration
import com.vallazo.vpn.module.wireguard.api.model.VpnProfile
import com.wireguard.config.Interface
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import rx.Observable
import rx.Subscription
import rx.functions.Func2
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject
import rx.subjects.Subject
import timber.log.Timber
import java.util.Date
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A singleton, so all callers share one set of state subjects and one registration as the VPN
 * API's state listener.
 */
@Singleton
class VpnRouter @Inject constructor(
    private val context: Context,
    private val vpnStatusManager: VpnStatusManager,
    private val vpnConnectionFactory: VpnConnectionFactory,
    private val serverToPopJoinFunction: ServerToPopJoinFunction,
    private val vpnGeoManager: VpnGeoManager
) : IVpnStateListener {

    /**
     * Passed to startActivityForResult by each prepareVpn overload, so the caller's
     * onActivityResult can recognise the consent result by this code.
     */
    companion object {
        /**
         * The Request Code received from the VpnService upon preparing the Vpn for connection.
         */
        const val VPN_PREPARE_SERVICE_CODE = 1000
    }

    // This scheduler makes sure there is a single thread used for preparing & connecting
    private val synchronousScheduler = Schedulers.from(
        ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
            LinkedBlockingQueue(),
            ThreadFactory { runnable -> Thread(runnable, "VpnThread") }
        )
    )

    /**
     * Built directly from the context rather than injected; init registers this router on it, and
     * connect and disconnect calls go through this one instance.
     */
    private val vpnApi: IVpnApi = VpnApi(this.context)

    // Notified whenever the VPN state changes
    var vpnStateCallback: VpnStateCallback? = null
    /**
     * Holds the connection timer: onVpnStateChanged starts it on connected and stops it on
     * disconnected or error, and connectedDate and connectedTimeInSeconds read from it.
     */
    private val connectionData = ConnectionData()

    /**
     * Has no initial value, so a blocking first() on it waits until onConnectionCreated pushes a
     * server; afterwards each new subscriber gets the last server at once.
     */
    private val vpnConnectedServer: Subject<Server, Server> = BehaviorSubject.create<Server>()
    /**
     * Pushed together with the server only after the pop lookup succeeds; the same waiting rule
     * applies to getConnectedPop.
     */
    private val vpnConnectedPop: Subject<Pop, Pop> = BehaviorSubject.create<Pop>()

    /**
     * Receives the maintenance status that checkMaintenance fetches for the connected server.
     */
    private val vpnMaintenanceSubject: Subject<VpnMaintenance, VpnMaintenance> =
        BehaviorSubject.create<VpnMaintenance>()

    /**
     * Kept so checkMaintenance can drop the previous lookup chain before starting a new one.
     */
    private var maintenanceSubscription: Subscription? = null

    // Starts out disconnected (state 0)
    private val vpnStateSubject: Subject<Int, Int> = BehaviorSubject.create(IVpnStateListener.STATE_DISCONNECTED)
    /**
     * Starts with a NullDataUsageRecord so subscribers get a value before any transfer is
     * recorded.
     */
    private val dataUsageRecordSubject: Subject<DataUsageRecord, DataUsageRecord> =
        BehaviorSubject.create(NullDataUsageRecord())

    /**
     * Kept in step with vpnStateSubject: each branch of onVpnStateChanged that pushes a state
     * pushes its detail resource right after, which keeps the zip in checkConnectionStatus
     * aligned.
     */
    private val vpnDetailedStateSubject: Subject<Int, Int> =
        BehaviorSubject.create(R.string.vpn_api_state_disconnected)

    // Every state report with its detail resource, repeats included; nothing is replayed.
    private val vpnStateReportSubject: Subject<Pair<Int, Int>, Pair<Int, Int>> =
        PublishSubject.create<Pair<Int, Int>>().toSerialized()

    /**
     * The subject always holds a value, so this blocking read returns the current detail resource
     * at once.
     */
    private val detailState: Int
        get() = vpnDetailedStateObservable.toBlocking().first()


    init {
        // From here on, state, data and log callbacks from the VPN API can arrive, even before any
        // connect call.
        vpnApi.registerStateListener(this)
    }

    /**
     * Connects with the given configuration and waits until the VPN reports either the
     * connected (2) or the error (3) state.
     *
     * @param connectionConfiguration The configuration to connect to
     *
     * @return A Completable that resolves upon connecting and rejects on the error state.
     */
    fun attemptToConnect(connectionConfiguration: com.cyvano.vpn.core.connection.ConnectionConfiguration): Completable {
        // A failed connect, such as an unprepared service, errors the merged stream and so rejects
        // this Completable directly; for WireGuard the disconnected (0) report sent on that path
        // does not pass the filter below.
        TimberBreeze.i("Attempting to connect")
        // connected, error
        val expectedStatus = listOf(IVpnStateListener.STATE_CONNECTED, IVpnStateListener.STATE_DISCONNECTED_ERROR)
        // Only the reports that follow the start of this attempt count: the current pair is an
        // earlier result, and a report that repeats it, which the state subjects drop, still ends
        // this attempt. The reports are subscribed before the attempt starts, so none is missed.
        return Observable.merge(
            vpnStateReportSubject,
            connect(connectionConfiguration).flatMap { Observable.empty<Pair<Int, Int>>() } // Attempt to connect
        )
            // Check the status of the connection, ie verify connection.
            .filter { expectedStatus.contains(it.first) }
            .first()
            .map { Pair(it.first, context.getString(it.second)) }
            .toRx2Observable()
            // Map that status to an appropriate Completable response.
            .switchMapCompletable {
                // Only one pair reaches this point, because first() ends the stream after the
                // first match.
                return@switchMapCompletable Completable.create { emitter: CompletableEmitter ->
                    when (it.first) {
                        // The literals 2 and 3 stand for the two states the filter lets through,
                        // connected and error, as the doc comment gives them.
                        2 -> {
                            TimberBreeze.i("Attempt successful")
                            emitter.onComplete() // Resolve
                        }
                        3 -> {
                            // The message is the resolved detail string, for example the
                            // pop-lookup error label that onConnectionCreated reports.
                            val e = CouldNotEstablishConnectionException(it.second)
                            TimberBreeze.e("Attempt unsuccessful", e)
                            emitter.onError(e) // Reject
                        }
                    }
                }
            }
    }

    /**
     * This will attempt to disconnect whatever current VPN is active and waits until the VPN
     * reports either the disconnected (0) or the error (3) state.
     *
     * @return A Completable that resolves upon disconnecting and rejects on the error state.
     */
    fun attemptToDisconnect(): Completable {
        // disconnected, error
        val expectedStatus = listOf(IVpnStateListener.STATE_DISCONNECTED, IVpnStateListener.STATE_DISCONNECTED_ERROR)
        // The await is subscribed only after disconnect() emits, so it starts from the state
        // current at that moment. Example: if the state is still connected (2) it waits for a
        // later 0 or 3; if it is already 0 it resolves at once; if it is already 3 and nothing
        // newer has been pushed, it rejects.
        return disconnect()
            .flatMap { awaitForConnectionStatus(expectedStatus) }
            .toRx2Observable()
            .switchMapCompletable {
                return@switchMapCompletable Completable.create { emitter: CompletableEmitter ->
                    when (it.first) {
                        0 -> {
                            emitter.onComplete() // Resolve
                        }
                        3 -> {
                            // The message is the detail string paired with the error state.
                            val e = CouldNotDisconnectException(it.second)
                            TimberBreeze.e("Could not disconnect", e)
                            emitter.onError(e) // Reject
                        }
                    }
                }
            }
    }

    /**
     * Waits for the observable to emit one of the given [expectedStatus] and returns the given vpn status.
     */
    private fun awaitForConnectionStatus(expectedStatus: List<Int>): Observable<Pair<Int,String>> {
        // The zipped subjects replay their current values, so the current pair is checked first,
        // before any later change.
        return checkConnectionStatus()
            .filter { expectedStatus.contains(it.first) }
            .first()
    }

    private fun checkConnectionStatus(): Observable<Pair<Int,String>> {
        // zip pairs the nth state with the nth detail; on subscription both replay their current
        // value, and each later applied change pushes one of each, so the pairs stay matched.
        // Reports that onVpnStateChanged does not apply never reach this stream.
        return Observable.zip(
            vpnStateObservable,
            vpnDetailedStateObservable,
            Func2<Int, Int, Pair<Int, String>> { state, stateDescriptionRes ->
                Pair(state, context.getString(stateDescriptionRes))
            }
        )
    }

    /**
     * Watches the connected server and fetches its maintenance status for each server pushed,
     * forwarding every result to vpnMaintenanceSubject.
     */
    private fun checkMaintenance() {
        // Dropping the previous subscription keeps a single lookup chain alive, however often this
        // runs (on connection creation, connecting and connected).
        maintenanceSubscription?.unsubscribe()
        // The behavior subject replays the last server, so a lookup starts at once when one is
        // already known.
        maintenanceSubscription = connectedServerObservable.filter {it != null}
            .flatMap(vpnStatusManager::getServerMaintenanceStatus)
            .subscribe(
                {
                    vpnMaintenanceSubject.onNext(it)
                },
                {
                    // An error ends this subscription, so maintenance updates stop until the next
                    // call subscribes again.
                    TimberBreeze.e(it, "Failed to retrieve and update maintenance state")
                }
            )
    }

    /**
     * Blocking read of the last pushed pop; like the server getter below, it waits while the
     * subject is still empty.
     */
    private fun getConnectedPop(): Pop? {
        return connectedPopObservable.toBlocking().first()
    }

    private fun getConnectedServer(): Server? {
        return connectedServerObservable.toBlocking().first()
    }

    /**
     * Builds an IKEv2 EAP profile from the connection; both notification settings must be present
     * or the !! calls throw.
     */
    private fun getStrongSwanConfiguration(connection: Connection): StrongSwanConfiguration {
        TimberBreeze.i("StrongSwan configuration requested")
        val protocol = connection.protocol
        val server = connection.server

        // The protocol's remote id is used unless it is null or blank; a blank string, for
        // example, falls back to connection.remoteId.
        val remoteId = if (protocol?.remoteId.isNullOrBlank()) {
            connection.remoteId
        } else {
            protocol?.remoteId
        }

        // With local LAN allowed, the routes are the LAN array joined by spaces; otherwise they
        // are the single default route resource.
        val allowedIps = if (connection.isLocalLanAllowed) {
            context.resources.getStringArray(R.array.lan_allowed_ips_array).joinToString(" ")
        } else context.getString(R.string.default_allowed_ip)

        val dnsServers = connection.dns?.address
        // Split-tunnel apps are passed as a sorted set, so their input order and duplicates do not
        // carry over.
        val ipSec = StrongSwanVpnProfile(
            hostName = server?.ipAddress,
            username = connection.credentialsAuthentication?.username,
            password = connection.credentialsAuthentication?.password,
            remoteId = remoteId,
            port = connection.port,
            splitTunneling = connection.splitTunnelApps.toSortedSet(),
            vpnType = StrongSwanVpnType.IKEV2_EAP,
            dns = dnsServers,
            routes = allowedIps,
            domains = connection.domains
        )
        TimberBreeze.d("StrongSwan Configuration: $ipSec")
        return StrongSwanConfiguration(
            vpnProfile = ipSec,
            notificationConfiguration = connection.notificationConfiguration!!,
            revokedNotification = connection.vpnRevokedNotification!!
        )
    }

    /**
     * Requires the client interface's address and private key and the peer's public key and
     * endpoint; any of them missing throws from its !!.
     */
    private fun getWireGuardConfiguration(connection: Connection): WireGuardConfiguration {
        TimberBreeze.i("WireGuard configuration requested")
        val interfaceConfig = Interface.Builder()
            .parseAddresses(connection.wireGuardClientInterface?.address!!) // ip address
            .parsePrivateKey(connection.wireGuardClientInterface!!.privateKey!!) // private key
            .excludeApplications(connection.splitTunnelApps)
            .apply {
                // We look to custom DNS, with a backup to the DNS servers in the Wireguard API request.
                if (connection.dns == null || this.parseDnsServers(connection.dns?.address) == null) {
                    // Reached when connection.dns is null, which short-circuits before any
                    // parsing, or when parsing the custom address returned null; the API-provided
                    // list is joined with commas.
                    parseDnsServers(connection.wireGuardClientInterface?.dns?.joinToString(",")) // dns
                }
            }
            .build()

        // The elvis belongs to the else branch: LAN allowed gives the comma-joined LAN array;
        // otherwise the peer's first allowed IP, or the default route when the peer or its list is
        // null. An empty list throws from get(0).
        val allowedIps = if (connection.isLocalLanAllowed) {
            context.resources.getStringArray(R.array.lan_allowed_ips_array).joinToString(",")
        } else connection.wireGuardClientPeer?.allowedIPs?.get(0)
            ?: context.getString(R.string.default_allowed_ip)

        // One peer is built, and its allowed IPs are the value chosen above rather than the peer's
        // full list.
        val peer = com.wireguard.config.Peer.Builder()
            .parsePublicKey(connection.wireGuardClientPeer?.publicKey!!)
            .parseEndpoint(connection.wireGuardClientPeer!!.endpoint!!)
            .parseAllowedIPs(allowedIps)
            .build()

        val wireguardConfig = VpnProfile(
            peers = listOf(peer),
            clientInterface = interfaceConfig,
            domains = connection.domains
        )
        return WireGuardConfiguration(
            vpnProfile = wireguardConfig,
            connectionNotification = connection.notificationConfiguration!!,
            vpnRevokedNotification = connection.vpnRevokedNotification!!
        )
    }



    /**
     * Protocol, credentials and server are required; each !! throws if the connection lacks it.
     */
    private fun getOpenVpnConfiguration(connection: Connection): OpenVpnConfiguration {
        val protocol = connection.protocol!!
        val credentials = connection.credentialsAuthentication!!
        val server = connection.server!!

        val serverIp = server.ipAddress
        // Both values come from the server's IP address, so the logged name always equals the
        // host.
        val serverName = server.ipAddress

        // Base module attachment
        val vpnConfigurationAttachment: ConfigurationAttachment = OpenVpnConfigurationAttachment()

        // Scramble
        if (connection.isScrambleOn) {
            // scrambleWord must be set whenever scramble is on, or the !! throws.
            vpnConfigurationAttachment
                .mergeAttachment(
                    ScrambleAttachment(
                        "obfuscate", protocol.scrambleWord!!
                    )
                )
        }

        // Reconnect
        if (!connection.isReconnectOn) {
            // disable reconnect on SIGUSR1
            vpnConfigurationAttachment.addRow("remap-usr1 SIGTERM")
        }

        // DNS
        connection.dns?.let {
            // A DNS row is added only when a custom DNS is set.
            vpnConfigurationAttachment.addRow("dhcp-option DNS ${it.address}")
        }

        // Log level
        vpnConfigurationAttachment.addRow("verb ${connection.debugLevel}")

        // Extra [custom] config
        RawStringLoader(context, R.raw.openvpn_config_extras).load()
            .let { rawConfig -> vpnConfigurationAttachment.addRow(rawConfig) }

        // Map the server's protocol name to the OpenVPN module's protocol, defaulting to UDP
        val connectionProtocol = when (protocol.protocol!!.toLowerCase(Locale.ENGLISH)) {
            "tcp" -> com.cyvano.vpn.module.openvpn.api.configuration.Protocol.TCP
            else -> com.cyvano.vpn.module.openvpn.api.configuration.Protocol.UDP
        }

        // Example for the mapping above: "tcp" or "TCP" selects TCP, while "udp" or any other name
        // selects UDP; the name itself must not be null.
        TimberBreeze.i("OpenVpnEncryption Port: ${protocol.port}")
        TimberBreeze.i("OpenVpnEncryption Protocol: $connectionProtocol")

        TimberBreeze.i("Server Name: $serverName")
        TimberBreeze.i("Server Host: $serverIp")

        // The attachment carries every row added above; credentials authenticate by username and
        // password, and both notifications must be set, as in the other builders.
        return OpenVpnConfiguration(
            profile = ConnectionConfiguration(
                host = serverIp,
                protocol = connectionProtocol,
                encryption = protocol.cipher!!,
                port = protocol.port,
                shouldOverrideMtu = connection.shouldOverrideMobileMtu,
                isLocalLanEnabled = connection.isLocalLanAllowed,
                splitTunnelApps = connection.splitTunnelApps,
                domains = connection.domains
            ),
            openVpnAuth = OpenVpnAuth.CredentialsOpenVpnAuth(
                credentials.username,
                credentials.password
            ),
            foregroundNotification = connection.notificationConfiguration!!,
            revokedNotification = connection.vpnRevokedNotification!!,
            configurationAttachment = vpnConfigurationAttachment
        )
    }

    /**
     * Builds the [IVpnConfiguration] for the created [connection], resolves the server's pop
     * and then starts the connection.
     */
    @MainThread
    private fun onConnectionCreated(connection: Connection) : Boolean {
        TimberBreeze.i("Connection created for protocol ${connection.connectionProtocol.type}")
        // The when is exhaustive over the connection protocol, so a new protocol value needs a
        // configuration builder here.
        val vpnConfiguration: IVpnConfiguration<*> = when(connection.connectionProtocol) {
            VpnConnectionProtocol.OPENVPN -> getOpenVpnConfiguration(connection)
            VpnConnectionProtocol.IKEV2 -> getStrongSwanConfiguration(connection)
            VpnConnectionProtocol.WIREGUARD -> getWireGuardConfiguration(connection)
        }

        // We update our server & pop and perform the connection
        Observable.just(connection.server)
            .flatMap(serverToPopJoinFunction)
            .switchIfEmpty(Observable.error(NoPopMatchForServerException()))
            .subscribeOn(Schedulers.io()) // Prevent the changes from happening on the main thread.
            .subscribe(
                {
                    // Server and pop are pushed before vpnApi.connect, so once the connected state
                    // arrives, the blocking getters read them without waiting when
                    // onVpnStateChanged updates geo info.
                    vpnConnectedServer.onNext(connection.server)
                    vpnConnectedPop.onNext(it.pop)
                    vpnApi.connect(vpnConfiguration)
                }, {
                    // Reporting error here makes attemptToConnect reject when the server has no
                    // pop, since (3, pop-error label) passes its filter. This subscription is not
                    // returned, so unsubscribing from connect does not cancel the lookup.
                    onVpnStateChanged(IVpnStateListener.STATE_DISCONNECTED_ERROR, R.string.vpn_state_label_error_getting_pop)
                    TimberBreeze.e(it, "Failed to update server")
                })

        // The maintenance check replaces its subscription to the connected server on each call.
        checkMaintenance()

        // This is the value connect emits; it is true whenever a configuration was built, because
        // a failed pop lookup is reported through the state instead.
        return true
    }

    /**
     * Attempts to connect to Vpn using the provided [connectionConfiguration].
     * Stops short of returning any information regarding the connection.
     */
    fun connect(connectionConfiguration: com.cyvano.vpn.core.connection.ConnectionConfiguration): Observable<Boolean> {
        TimberBreeze.i("connecting")
        Timber.d("Requesting connection to Router")

        // The server value is discarded by the next map; subscribeOn(synchronousScheduler) starts
        // this chain on the single VpnThread, so connect and disconnect requests begin one at a
        // time in the order subscribed.
        return Observable.just(connectionConfiguration.vpnConfiguration.server)
            .map {
                TimberBreeze.d("Starting connection")
                // Throwing inside map turns an unprepared service into an error for the
                // subscriber, passing through onErrorResumeNext below; prepareVpn must have
                // obtained consent first.
                if (!isVpnPrepared()) {
                    TimberBreeze.w("VPN Service must be prepared before connecting")
                    throw Throwable("VPN Service must be prepared before connecting")
                }
            }
            .switchMap {
                // Only WireGuard reports a connecting state before the factory call; the other
                // protocols report nothing until the VPN API does.
                when(connectionConfiguration.vpnConfiguration.connectionProtocol) {
                    // connecting
                    VpnConnectionProtocol.WIREGUARD -> onVpnStateChanged(IVpnStateListener.STATE_CONNECTING, R.string.vpn_state_label_getting_wireguard_config)
                    else -> {}
                }
                vpnConnectionFactory.getConnection(
                    connectionConfiguration.vpnConfiguration,
                    connectionConfiguration.loginCredentials,
                    connectionConfiguration.notificationConfiguration,
                    connectionConfiguration.vpnRevokedNotification)
            }
            .map(::onConnectionCreated)
            .subscribeOn(synchronousScheduler)
            .onErrorResumeNext { it: Throwable ->
                when(connectionConfiguration.vpnConfiguration.connectionProtocol) {
                    // disconnected
                    VpnConnectionProtocol.WIREGUARD -> onVpnStateChanged(IVpnStateListener.STATE_DISCONNECTED, R.string.vpn_state_label_error_getting_wireguard_config)
                    else -> {}
                }
                // For WireGuard the failure was just reported as plain disconnected (0), not error
                // (3), with the config error label; the error is still passed on to subscribers.
                TimberBreeze.e("Error during connection", it)
                return@onErrorResumeNext Observable.error(it)
            }
    }

    /**
     * Attempts to disconnect the Vpn client
     */
    fun disconnect(): Observable<Boolean> {
        TimberBreeze.i("disconnecting")
        // isDisconnectedObservable emits one value and completes, so the flatMap calls
        // vpnApi.disconnect once per subscription whatever that value is; an error turns into
        // false instead of failing the caller. It runs on VpnThread, queued behind any connect
        // still starting.
        return isDisconnectedObservable()
            .flatMap {
                vpnApi.disconnect()
                Observable.just(true)
            }
            .onErrorReturn {
                TimberBreeze.e(it, "Failed to disconnect")
                false
            }
            .subscribeOn(synchronousScheduler)
    }

    /**
     * The subject always holds a value, starting at disconnected, so this blocking read returns at
     * once.
     */
    val state: Int get() {
        return vpnStateObservable.toBlocking().first()
    }


    /**
     * Whether the VPN is currently disconnected or in the error state.
     */
    val isDisconnected: Boolean
        get() = isDisconnectedObservable().toBlocking().first()

    /**
     * first() makes this answer for the current state only and then complete; error (3) counts as
     * disconnected here.
     */
    fun isDisconnectedObservable(): Observable<Boolean> {
        // disconnected or error
        return vpnStateSubject.map {
            it == 0 || it == 3
        }.first()
    }

    /**
     * Checks if the Vpn Service [VpnService] is already prepared, i.e. needs no user consent.
     */
    fun isVpnPrepared(): Boolean {
        // prepare returns null when the app already holds VPN consent and an Intent otherwise; any
        // exception is treated as not prepared.
        return try {
            VpnService.prepare(context) == null
        } catch (e: Exception) {
            TimberBreeze.e(e, "Error preparing the VPN")
            false
        }
    }

    /**
     * Each transfer recorded while connected becomes a new DataUsageRecord for subscribers of
     * dataUsageRecordObservable; the state check is a blocking read of the current state.
     */
    override fun onVpnDataTransferred(vpnDataTransferred: IVpnDataTransferred) {
        TimberBreeze.d("Transferred %d up, %d down", vpnDataTransferred.up, vpnDataTransferred.down)
        // Data is only recorded while the Vpn is connected
        if (state == IVpnStateListener.STATE_CONNECTED) {
            dataUsageRecordSubject.onNext(DataUsageRecord(vpnDataTransferred))
        }
    }

    /**
     * Applies a report only when the state or its detail resource differs from the current pair,
     * then always publishes the raw report. Example: (1, A) while current is (0, B) updates both
     * subjects; a second (1, A) changes nothing but is still published.
     */
    override fun onVpnStateChanged(vpnState: Int, @StringRes detailedVpnState: Int) {
        if (vpnState != state || detailedVpnState != detailState) {
            when (vpnState) {
                // connecting
                1 -> {
                    TimberBreeze.i("Vpn state: CONNECTING")
                    // The maintenance lookup starts as soon as connecting begins, with the server
                    // pushed by onConnectionCreated.
                    checkMaintenance()
                    vpnStateSubject.onNext(vpnState)
                    vpnDetailedStateSubject.onNext(detailedVpnState)
                    vpnStateCallback?.onStateChange(vpnState)
                }
                // connected
                2 -> {
                    TimberBreeze.i("Vpn state: CONNECTED")
                    // A connected report is applied only when its detail resource differs from the
                    // current one, so a report whose only change is the state number is published
                    // at the end but not applied here.
                    if (detailedVpnState != detailState) {
                        // Update connected geo information
                        if (getConnectedServer() != null && getConnectedPop() != null) {
                            vpnGeoManager.updateGeoInfo(getConnectedServer()!!, getConnectedPop()!!)
                        }
                        checkMaintenance()
                        // The timer starts here and stops in the disconnected/error branch;
                        // connectedDate and connectedTimeInSeconds read it.
                        connectionData.startTimer()
                        vpnStateSubject.onNext(vpnState)
                        vpnDetailedStateSubject.onNext(detailedVpnState)
                        vpnStateCallback?.onStateChange(vpnState)
                    }
                }
                // error, disconnected
                3, 0 -> {
                    // Error and disconnected share this branch, so both stop the timer and notify
                    // the callback with their own state value.
                    TimberBreeze.i("Vpn state: DISCONNECTED")
                    connectionData.stopTimer()
                    vpnStateSubject.onNext(vpnState)
                    vpnDetailedStateSubject.onNext(detailedVpnState)
                    vpnStateCallback?.onStateChange(vpnState)
                }
            }
        }
        // Published on every call, applied or not, and also for values other than 0 to 3;
        // attemptToConnect relies on seeing repeated reports here.
        vpnStateReportSubject.onNext(Pair(vpnState, detailedVpnState))
    }

    override fun onVpnLog(vpnLog: IVpnLog) {
        // Module log lines are only written to the debug log and are not kept.
        TimberBreeze.d("VPN Log: [%s] %s", vpnLog.timestamp, vpnLog.msg)
    }

    /**
     * Opens the system consent screen only when prepare returns an Intent; when consent is already
     * given nothing starts and no result arrives.
     */
    fun prepareVpn(activity: Activity) {
        // check if have permissions necessary in order to start the Activity for the result
        VpnService.prepare(context)?.let {
            activity.startActivityForResult(it, VPN_PREPARE_SERVICE_CODE)
        }
    }

    /**
     * Same as the Activity overload, for a framework Fragment.
     */
    fun prepareVpn(fragment: Fragment) {
        // check if have permissions necessary in order to start the Activity for the result
        VpnService.prepare(context)?.let {
            fragment.startActivityForResult(it, VPN_PREPARE_SERVICE_CODE)
        }
    }

    /**
     * Same again for an AndroidX Fragment, whose own onActivityResult receives
     * VPN_PREPARE_SERVICE_CODE.
     */
    fun prepareVpn(fragment: androidx.fragment.app.Fragment) {
        // check if have permissions necessary in order to start the Activity for the result
        VpnService.prepare(context)?.let {
            fragment.startActivityForResult(it, VPN_PREPARE_SERVICE_CODE)
        }
    }

    /**
     * Wraps the timer's start time from ConnectionData as a Date; the start time is set by the
     * connected branch of onVpnStateChanged.
     */
    val connectedDate: Date get() {
        return Date(connectionData.startTime)
    }

    /**
     * Exposes the pop subject as a read-only Observable; subscribers get the last pop at once, or
     * nothing until one is pushed.
     */
    val connectedPopObservable: Observable<Pop> get() {
        return vpnConnectedPop
    }

    /**
     * Same for the server; checkMaintenance subscribes to this stream.
     */
    val connectedServerObservable: Observable<Server> get() {
        return vpnConnectedServer
    }

    /**
     * Read from the same timer the state changes start and stop.
     */
    val connectedTimeInSeconds: Long get() {
        return connectionData.timeInSeconds
    }

    /**
     * Replays the latest record, or the NullDataUsageRecord before any transfer while connected.
     */
    val dataUsageRecordObservable: Observable<DataUsageRecord> get() {
        return dataUsageRecordSubject
    }

    /**
     * Emits string resources in step with vpnStateObservable; checkConnectionStatus zips the two.
     */
    val vpnDetailedStateObservable: Observable<Int> get() {
        return vpnDetailedStateSubject
    }

    /**
     * Replays the current state on subscription, starting at disconnected; reports that are not
     * applied are not re-emitted here.
     */
    val vpnStateObservable: Observable<Int> get() {
        return vpnStateSubject
    }
}
