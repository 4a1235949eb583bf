/*
 * Runs the connect, provided-target, toggle and review interactors over a real
 * ConnectToSelectedServerDomainInteractor. They use AppStores repositories on files of their own,
 * plus doubles for credentials, the connection, the network and VPN ports. Each test arranges
 * state by writing to the stores and the doubles' vars, executes an interactor and blocks on it,
 * then checks both the status and what ConnectionDouble recorded. @Config with the plain
 * Application keeps the manifest's application class from starting, and each test gets a new
 * instance, so its stores and doubles start fresh.
 */
package com.solrenex.ipvanish.application.interactor.connectivity

import android.app.Application
import com.solrenex.ipvanish.application.interactor.AppStores
import com.solrenex.ipvanish.application.interactor.ConnectionDouble
import com.solrenex.ipvanish.application.interactor.NetworkDouble
import com.solrenex.ipvanish.application.interactor.review.ReviewAppContract
import com.solrenex.ipvanish.application.interactor.review.ReviewAppInteractor
import com.solrenex.ipvanish.domain.gateway.ExternalVpnSettingsGateway
import com.solrenex.ipvanish.domain.gateway.VpnConnectivityGateway
import com.solrenex.ipvanish.domain.interactor.ConnectToSelectedServerDomainInteractor
import com.solrenex.ipvanish.domain.interactor.DisconnectVpnConnectionDomainInteractor
import com.solrenex.ipvanish.domain.repository.BillingCredentialsRepository
import com.solrenex.ipvanish.domain.value.BillingCredentials
import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.domain.value.connectivity.VpnConnectivityStatus
import com.solrenex.ipvanish.domain.value.settings.ConnectionSettings
import com.solrenex.ipvanish.domain.value.settings.OpenVpnPort
import com.solrenex.ipvanish.domain.value.settings.Protocol
import com.solrenex.ipvanish.domain.value.settings.ProtocolSettings
import com.solrenex.ipvanish.domain.value.webaddress.WebAddress
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConnectJobsTest {
    private val stores = AppStores()
    private val connection = ConnectionDouble()
    private val network = NetworkDouble()

    /** The signed-in user's credentials, as the login stores them. */
    private val credentials = object : BillingCredentialsRepository {
        // This stays null until signIn. Maybe.fromCallable then completes empty, which is the
        // signed-out case.
        var stored: BillingCredentials? = null
        override fun clearBillingCredentials(): Completable = Completable.fromAction { stored = null }
        override fun getBillingCredentials(): Maybe<BillingCredentials> = Maybe.fromCallable { stored }
        override fun saveBillingCredentials(billingCredentials: BillingCredentials): Completable =
            Completable.fromAction { stored = billingCredentials }
    }

    private val vpnSettings = object : ExternalVpnSettingsGateway {
        // The double offers ports 443 and 1194 for any protocol settings.
        override fun fetchAvailableVpnPorts(protocolSettings: ProtocolSettings): Single<List<Int>> = Single.just(listOf(443, 1194))
    }

    /**
     * One domain interactor serves the connect, provided-target and toggle interactors. The
     * successful-connection counter it writes is the same store the review test reads.
     */
    private val connectToSelectedServer = ConnectToSelectedServerDomainInteractor(
        billingCredentialsRepository = credentials,
        connectionSettingsRepository = stores.connectionSettings,
        protocolSettingsRepository = stores.protocolSettings,
        connectivityGateway = connection,
        connectionStatusRepository = stores.successfulConnections,
        networkGateway = network,
        externalVpnSettingsGateway = vpnSettings,
        splitTunnelWebAddressesRepository = stores.webAddresses
    )
    private val connect = ConnectToVpnInteractor(connectToSelectedServer)

    private fun signIn() = credentials.saveBillingCredentials(BillingCredentials("user@example.com", "Secret12!")).blockingAwait()

    @Test
    fun connectingUsesTheStoredTargetProtocolAndWebAddresses() {
        signIn()
        val target = ConnectionTarget.Country("nl")
        // Stores WireGuard with a country target; connect.execute takes no arguments, so these
        // stored settings are all it has to go on.
        stores.connectionSettings.saveConnectionSettings(ConnectionSettings(selectedProtocol = Protocol.WireGuard, selectedTarget = target)).blockingAwait()
        stores.webAddresses.save(WebAddress("example.org")).blockingAwait()

        assertEquals(ConnectToVpnContract.Status.Success, connect.execute().blockingGet())

        // The WireGuard store was never written, so the settings that reach the connection equal a
        // default-constructed ProtocolSettings.WireGuard().
        assertEquals(listOf(target to ProtocolSettings.WireGuard()), connection.connects)
        assertEquals(listOf("example.org"), connection.lastWebAddresses)
        // One successful connect raises the stored count from 0 to 1.
        assertEquals(1, stores.successfulConnections.getSuccessfulConnectionCount().blockingGet())
    }

    @Test
    fun connectingIsRefusedWhenSignedOutOfflineOrUnprepared() {
        // Each step restores the previous condition before breaking the next one, so exactly one
        // thing is wrong per call: signed out, then offline, then unprepared.
        assertEquals(ConnectToVpnContract.Status.UserNotLoggedFailure, connect.execute().blockingGet())
        signIn()
        network.available = false
        assertEquals(ConnectToVpnContract.Status.NoNetworkFailure, connect.execute().blockingGet())
        network.available = true
        connection.prepared = false
        assertEquals(ConnectToVpnContract.Status.VpnNotPreparedFailure, connect.execute().blockingGet())
        // None of the three refusals reached the gateway's connect.
        assertEquals(emptyList<Any>(), connection.connects)
    }

    @Test
    fun wireGuardAccountFailuresReachTheCaller() {
        signIn()
        // Each gateway failure maps to its own status. The invalidated account comes back as
        // InactiveWireGuardAccountFailure, and the API response's "E42" is carried into the
        // status.
        connection.connectError = VpnConnectivityGateway.ExpiredWireGuardAccountFailure()
        assertEquals(ConnectToVpnContract.Status.ExpiredWireGuardAccountFailure, connect.execute().blockingGet())
        connection.connectError = VpnConnectivityGateway.InvalidatedWireGuardAccountFailure()
        assertEquals(ConnectToVpnContract.Status.InactiveWireGuardAccountFailure, connect.execute().blockingGet())
        connection.connectError = VpnConnectivityGateway.InvalidWireGuardApiResponse("E42")
        assertEquals(ConnectToVpnContract.Status.InvalidWireGuardApiResponseFailure("E42"), connect.execute().blockingGet())
        // Failed connects do not add to the successful-connection count.
        assertEquals(0, stores.successfulConnections.getSuccessfulConnectionCount().blockingGet())
    }

    @Test
    fun anOpenVpnPortTheServiceNoLongerOffersIsReplaced() {
        signIn()
        stores.connectionSettings.saveConnectionSettings(ConnectionSettings(selectedProtocol = Protocol.OpenVpn)).blockingAwait()
        // Port 8443 is not in the offered list [443, 1194], and the connect that follows uses 443,
        // which heads that list.
        stores.protocolSettings.saveProtocolSettings(ProtocolSettings.OpenVpn(port = OpenVpnPort.Normal(8443))).blockingAwait()

        // The status is not checked here; the test only looks at the settings the single recorded
        // connect received.
        connect.execute().blockingGet()

        assertEquals(OpenVpnPort.Normal(443), (connection.connects.single().second as ProtocolSettings.OpenVpn).port)
    }

    @Test
    fun connectingToAGivenTargetStoresItAsTheSelectedOne() {
        signIn()
        val city = ConnectionTarget.City(ConnectionTarget.Country("se"), "Stockholm")

        // A provided target is both connected to and saved as the selected target (checked on the
        // lines below).
        assertEquals(
            ConnectToProvidedTargetContract.Status.Success,
            ConnectToProvidedTargetInteractor(connectToSelectedServer, stores.connectionSettings).execute(city).blockingGet()
        )
        assertEquals(city, connection.connects.single().first)
        assertEquals(city, stores.connectionSettings.getConnectionSettings().blockingGet().selectedTarget)
    }

    @Test
    fun toggleConnectsThenDisconnects() {
        signIn()
        // The double serves both as the connect gateway and as the toggle's own gateway. It starts
        // Disconnected, so the first toggle connects and the second, now Connected, disconnects.
        val toggle = ToggleVpnConnectionInteractor(connectToSelectedServer, DisconnectVpnConnectionDomainInteractor(connection), connection)

        assertEquals(ToggleVpnConnectionContract.Status.Success, toggle.execute().blockingGet())
        assertEquals(VpnConnectivityStatus.Connected, connection.state)
        assertEquals(ToggleVpnConnectionContract.Status.Success, toggle.execute().blockingGet())
        assertEquals(VpnConnectivityStatus.Disconnected, connection.state)
    }

    @Test
    fun theReviewIsOfferedFromTheThirdSuccessfulConnection() {
        signIn()
        val review = ReviewAppInteractor(stores.successfulConnections)
        // After the first and second connects the count is 1 and then 2, and the review is not
        // ready either time. The third connect (592) brings the count to 3 and makes it ready.
        repeat(2) {
            connect.execute().blockingGet()
            assertEquals(ReviewAppContract.Status.ReviewNotReady, review.execute().blockingGet())
        }
        connect.execute().blockingGet()
        assertEquals(ReviewAppContract.Status.ReviewReady, review.execute().blockingGet())
    }
}
