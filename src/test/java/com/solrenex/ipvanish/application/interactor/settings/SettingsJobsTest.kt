/*
 * Checks that the settings interactors write connection and protocol settings into the stores of
 * an AppStores, and that RetrieveAllConnectionSettingsInteractor reads them back along with the
 * ports the gateway reports for the stored protocol. The save interactors and the retrieve
 * interactor share the same stores.connectionSettings and stores.protocolSettings, so whatever one
 * writes the other reads. Some tests also write to or clear those stores directly. Every Single or
 * Completable is resolved with blockingGet or blockingAwait, so each step has finished before the
 * next assertion runs.
 */
package com.solrenex.ipvanish.application.interactor.settings

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.solrenex.ipvanish.application.interactor.AppStores
import com.solrenex.ipvanish.application.interactor.connectivity.ShouldConnectOnBootContract
import com.solrenex.ipvanish.application.interactor.connectivity.ShouldConnectOnBootInteractor
import com.solrenex.ipvanish.data.gateway.analytics.settings.ConnectionSettingsSelectionAnalyticsGateway
import com.solrenex.ipvanish.data.gateway.analytics.settings.SettingsSelectionAnalyticsGateway
import com.solrenex.ipvanish.domain.gateway.ExternalVpnSettingsGateway
import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.domain.value.settings.ConnectionSettings
import com.solrenex.ipvanish.domain.value.settings.InternetProtocol
import com.solrenex.ipvanish.domain.value.settings.OpenVpnPort
import com.solrenex.ipvanish.domain.value.settings.Protocol
import com.solrenex.ipvanish.domain.value.settings.ProtocolSettings
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsJobsTest {
    /**
     * JUnit creates a new test instance for each test method, so every test gets new AppStores and
     * interactor objects.
     */
    private val stores = AppStores()
    /**
     * Both analytics gateways below share this instance, so the check on loggedEvents counts
     * events from either save.
     */
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(ApplicationProvider.getApplicationContext())

    /** The service's ports: OpenVPN over UDP offers 443 and 1194, the other protocols none. */
    private val vpnSettingsGateway = object : ExternalVpnSettingsGateway {
        // Only the runtime type is checked. The transport and port inside an OpenVpn value never
        // change the answer, which is why the first test gets back both ports after storing just
        // one of them.
        override fun fetchAvailableVpnPorts(protocolSettings: ProtocolSettings): Single<List<Int>> =
            Single.just(if (protocolSettings is ProtocolSettings.OpenVpn) listOf(443, 1194) else emptyList())
    }

    /**
     * Takes the protocol store as well as the connection store, but the tests here only check what
     * lands in the connection store.
     */
    private val saveConnectionSettings = SaveConnectionSettingsInteractor(
        stores.connectionSettings, stores.protocolSettings, ConnectionSettingsSelectionAnalyticsGateway(firebaseAnalytics)
    )
    /**
     * execute takes the ConnectionSettings together with the ProtocolSettings; the entry is later
     * read back by Protocol key through getSettingsByProtocol.
     */
    private val saveProtocolSettings = SaveProtocolSettingsInteractor(
        stores.protocolSettings, SettingsSelectionAnalyticsGateway(firebaseAnalytics)
    )
    /**
     * Reads both stores and asks vpnSettingsGateway for ports, then returns all three in one
     * Status.Success, which the tests compare by equality.
     */
    private val retrieveAllSettings = RetrieveAllConnectionSettingsInteractor(
        stores.connectionSettings, stores.protocolSettings, vpnSettingsGateway
    )

    @Test
    fun savedSettingsAreReadBackWithThePortsTheProtocolMayUse() {
        // A City nested in a Country checks that the nested target survives the round trip.
        val connectionSettings = ConnectionSettings(
            startupConnect = true,
            selectedProtocol = Protocol.OpenVpn,
            selectedTarget = ConnectionTarget.City(ConnectionTarget.Country("de"), "Berlin"),
            splitTunneling = true
        )
        // UDP on port 1194, one of the two ports the gateway offers for OpenVPN.
        val openVpn = ProtocolSettings.OpenVpn(InternetProtocol.UDP, allowLan = true, port = OpenVpnPort.Normal(1194))

        // Protocol settings are saved first and connection settings second, and both must report
        // Success before the read below.
        assertEquals(SaveProtocolSettingsContract.Status.Success, saveProtocolSettings.execute(connectionSettings, openVpn).blockingGet())
        assertEquals(SaveConnectionSettingsContract.Status.Success, saveConnectionSettings.execute(connectionSettings).blockingGet())

        // Expects the exact values that were saved, plus the gateway's two OpenVPN ports in the
        // gateway's order.
        assertEquals(
            RetrieveAllConnectionSettingsContract.Status.Success(connectionSettings, openVpn, listOf(443, 1194)),
            retrieveAllSettings.execute().blockingGet()
        )
        // Only checks that something was logged, not which events.
        assertTrue(firebaseAnalytics.loggedEvents.isNotEmpty())
    }

    @Test
    fun nothingStoredReadsAsTheDefaultsWithWireGuard() {
        // With nothing stored the read still succeeds: default ConnectionSettings, a default
        // WireGuard entry, and an empty port list, because the gateway returns no ports for
        // WireGuard.
        assertEquals(
            RetrieveAllConnectionSettingsContract.Status.Success(ConnectionSettings(), ProtocolSettings.WireGuard(), emptyList()),
            retrieveAllSettings.execute().blockingGet()
        )
    }

    @Test
    fun connectOnBootFollowsTheStoredStartupSetting() {
        val shouldConnectOnBoot = ShouldConnectOnBootInteractor(stores.connectionSettings)
        // With nothing saved yet, the default ConnectionSettings is expected to leave
        // connect-on-boot off.
        assertEquals(ShouldConnectOnBootContract.Status.ConnectOnBootNotAllowed, shouldConnectOnBoot.execute().blockingGet())

        // Only startupConnect is set; every other field keeps its default.
        saveConnectionSettings.execute(ConnectionSettings(startupConnect = true)).blockingGet()

        assertEquals(ShouldConnectOnBootContract.Status.ConnectOnBootAllowed, shouldConnectOnBoot.execute().blockingGet())
    }

    @Test
    fun eachTargetKindIsStoredAndReadBack() {
        val country = ConnectionTarget.Country("us")
        val city = ConnectionTarget.City(country, "New York")
        // Each target kind in turn overwrites the previous one and is read back before the next
        // write. The writes go straight through the store, bypassing the interactors and
        // analytics.
        listOf(ConnectionTarget.Fastest, country, city, ConnectionTarget.Server(city, "nyc-a01")).forEach { target ->
            stores.connectionSettings.saveConnectionSettings(ConnectionSettings(selectedTarget = target)).blockingAwait()
            assertEquals(target, stores.connectionSettings.getConnectionSettings().blockingGet().selectedTarget)
        }
    }

    @Test
    fun scrambleReadsBackItsOwnPort() {
        val openVpn = ConnectionSettings(selectedProtocol = Protocol.OpenVpn)
        saveProtocolSettings.execute(openVpn, ProtocolSettings.OpenVpn(port = OpenVpnPort.Normal(1194))).blockingGet()
        // The second save for the same protocol replaces the first, so the earlier Normal port
        // must not survive.
        saveProtocolSettings.execute(openVpn, ProtocolSettings.OpenVpn(scramble = true, port = OpenVpnPort.Scramble(8080))).blockingGet()

        // The cast fails the test with a ClassCastException if the store returns another
        // ProtocolSettings subtype for OpenVpn.
        val stored = stores.protocolSettings.getSettingsByProtocol(Protocol.OpenVpn).blockingGet() as ProtocolSettings.OpenVpn
        assertEquals(OpenVpnPort.Scramble(8080), stored.port)
        assertTrue(stored.scramble)
    }

    @Test
    fun clearedOpenVpnSettingsStartOverOnTcpPort443() {
        val openVpn = ConnectionSettings(selectedProtocol = Protocol.OpenVpn)
        saveProtocolSettings.execute(openVpn, ProtocolSettings.OpenVpn(InternetProtocol.UDP, port = OpenVpnPort.Normal(1194))).blockingGet()
        // Clears every stored protocol entry, including the UDP/1194 one saved just above.
        stores.protocolSettings.clearProtocolSettings().blockingAwait()

        // After the clear, the OpenVpn entry is expected to equal the no-argument constructor's
        // defaults.
        assertEquals(ProtocolSettings.OpenVpn(), stores.protocolSettings.getSettingsByProtocol(Protocol.OpenVpn).blockingGet())
    }
}
