/*
 * Runs the SDK against a local VpnApiServer and checks its IP geolocation and its load-balancing
 * choice of server. JUnit builds a new instance for each test, so each test gets a fresh server
 * and SDK from startSdk, and stop closes that server afterwards. The load-balancing tests log in
 * first, so the server list is loaded before the load balancer is asked.
 */
package com.cyvano.vpn.sdk

import com.cyvano.vpn.core.configuration.VpnConnectionProtocol
import com.cyvano.vpn.core.util.toRx2OSingle
import com.cyvano.vpn.models.Pop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import vpnapi.VpnApiServer
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class GeoAndBestServerTest {

    private val server = VpnApiServer.start(0, VpnApiServer.defaultDataDir())
    private val sdk = startSdk(server)

    @After
    fun stop() = server.close()

    @Test
    fun fetchesTheIpLocation() {
        val geo = sdk.fetchGeoInfo().await()

        assertEquals("127.0.0.1", geo.geoIp)
        assertEquals("US", geo.geoCountryCode)
        assertEquals("New York", geo.geoCity)
        // getGeoInfo returns the value that the preceding fetchGeoInfo stored; the latitude is
        // compared within 0.001.
        assertEquals(40.71, sdk.getGeoInfo().geoLatitude, 0.001)
    }

    @Test
    fun picksTheNearestServerInTheUsersCountrySkippingMaintenance() {
        sdk.loginWithUsername(USER, PASSWORD).await()
        // The location is fetched before the load balance is asked, because the expected choice
        // depends on the user's country and position.
        sdk.fetchGeoInfo().await()

        val best = (sdk as VpnSdk).loadBalance.getDefaultLoadBalance().toBlocking().single()

        assertEquals("nyc-a01", best.server.name)
    }

    @Test
    fun picksAServerInTheGivenCountryBelowTheCapacityLimit() {
        sdk.loginWithUsername(USER, PASSWORD).await()
        sdk.fetchGeoInfo().await()
        val loadBalance = (sdk as VpnSdk).loadBalance

        assertEquals("fra-a01", loadBalance.getLoadBalanceRestrictedByCountry("DE", null, null).toBlocking().single().server.name)
        val frankfurt = Pop.builder().name("FRA").city("Frankfurt").country("Germany").countryCode("DE").latitude(50.11).longitude(8.68).build()
        assertEquals("fra-a01", loadBalance.getLoadBalanceWithPop(frankfurt).toBlocking().single().server.name)
    }

    @Test
    fun picksAServerForTheProtocolUnderATurkishLocale() {
        sdk.loginWithUsername(USER, PASSWORD).await()
        val locale = Locale.getDefault()
        Locale.setDefault(Locale("tr", "TR"))
        try {
            // the SDK restricts by the protocol's enum name, "IKEV2"
            val protocol = VpnConnectionProtocol.IKEV2.name
            assertEquals("fra-a01", (sdk as VpnSdk).loadBalance.getLoadBalanceRestrictedByCountry("DE", null, protocol).toBlocking().single().server.name)
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun aLookupThatFindsNothingEndsTheBridgedSingleWithAnError() {
        rx.Observable.empty<String>().toRx2OSingle().test().assertError(NoSuchElementException::class.java)
    }
}
