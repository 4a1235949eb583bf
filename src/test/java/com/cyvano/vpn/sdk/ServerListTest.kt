/*
 * Checks how the SDK fills and queries its server and pop lists against a local VpnApiServer. It
 * covers seeding from the bundled lists, replacing them with the API's lists on login, and lookups
 * by country, name, sort order and search text. serverNames reads the whole server list through
 * fetchAllServers. Each test gets its own server and SDK, and stop closes the server.
 */
package com.cyvano.vpn.sdk

import com.cyvano.vpn.http.interactor.function.ServerJoinToPopJoinFunction
import com.cyvano.vpn.sdk.model.VpnConnectionProtocolOptions
import com.cyvano.vpn.sdk.model.VpnProtocolOptions
import com.cyvano.vpn.sdk.sort.SortOrder
import com.cyvano.vpn.sdk.sort.SortPop
import com.cyvano.vpn.sdk.sort.SortPopOption
import com.cyvano.vpn.sdk.sort.SortServer
import com.cyvano.vpn.sdk.sort.SortServerOption
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import vpnapi.VpnApiServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ServerListTest {

    private val server = VpnApiServer.start(0, VpnApiServer.defaultDataDir())
    private val sdk = startSdk(server)

    @After
    fun stop() = server.close()

    private fun serverNames() = sdk.fetchAllServers().await().map { it.name }

    @Test
    fun seedsTheBundledListsThenTheApiListsReplaceThem() {
        sdk.seedServerList().await()
        assertEquals(listOf("chi-a01", "fra-a01", "lon-a01", "nyc-a01"), serverNames())

        // logging in fetches the server and protocol lists
        sdk.loginWithUsername(USER, PASSWORD).await()

        // chi-a01 is filtered out, so the check does not depend on whether the seeded Chicago row
        // outlives the API's list; fra-a02 and tyo-a01 appear only after login.
        assertEquals(listOf("fra-a01", "fra-a02", "lon-a01", "nyc-a01", "tyo-a01"), serverNames().filter { it != "chi-a01" })
        val ports = sdk.fetchAvailableVpnPortOptions(VpnProtocolOptions.PROTOCOL_TCP, VpnConnectionProtocolOptions.OPENVPN, true).await()
        assertEquals(listOf(443), ports.map { it.port })
    }

    @Test
    fun aSecondSeedLeavesAFilledDatabaseAlone() {
        sdk.loginWithUsername(USER, PASSWORD).await()
        // Seeding after login must keep the API's list; tyo-a01, which the seeded list lacks,
        // shows that the list was not replaced.
        sdk.seedServerList().await()

        assertTrue(serverNames().contains("tyo-a01"))
    }

    @Test
    fun queriesPopsAndServersByCountryNameAndOrder() {
        sdk.loginWithUsername(USER, PASSWORD).await()

        // The lower-case code still matches the German servers, so the lookup does not depend on
        // the code's case.
        assertEquals(listOf("fra-a01", "fra-a02"), sdk.fetchAllServersByCountryCode("de").await().map { it.name })
        assertEquals("198.51.100.51", sdk.fetchServerByName("tyo-a01").await().ipAddress)
        assertEquals("FRA", sdk.fetchPopByName("FRA").await().name)
        assertEquals(listOf("tyo-a01", "nyc-a01"),
            sdk.fetchAllServers(SortServer(SortServerOption.NAME, SortOrder.DESC)).await().map { it.name }.take(2))
        // maintenance takes Chicago out of the pops; the rest come by country name
        assertEquals(listOf("NYC"), sdk.fetchAllPopsByCountryCode("US").await().map { it.name })
        assertEquals(listOf("Germany", "Japan", "United Kingdom", "United States"),
            sdk.fetchAllPops(SortPop(SortPopOption.COUNTRY, SortOrder.ASC)).await().map { it.country })
        // a search puts the names that start with the query first
        assertEquals(listOf("United Kingdom", "United States"), sdk.fetchPopsByCountryQuery("united").await().map { it.country })
    }

    @Test
    fun aServerRowLeadsToThePopItBelongsTo() {
        sdk.loginWithUsername(USER, PASSWORD).await()
        val vpnSdk = sdk as VpnSdk
        val tokyo = vpnSdk.getServers.getServersWithName("tyo-a01").toBlocking().single()

        // The function takes a server join row and emits its pop join, whose pop here is Tokyo's.
        assertEquals("TYO", ServerJoinToPopJoinFunction(vpnSdk.getPops).call(tokyo).toBlocking().single().pop.name)
    }
}
