/*
 * Robolectric tests that run the app against the AppOnStubServer class rule and check two pieces
 * of background work after login. The first joins a metered cellular network and logs in. It
 * confirms one unique work item under WORKER_TAG is enqueued and that the stored server-list date
 * stays put for a second. It then switches to unmetered Wi-Fi and waits for the date to move. The
 * second logs in with a short-lived access token and waits for the creation of CommonMainViewModel
 * to replace the stored token; stopServices runs after each test.
 */
package com.solrenex.ipvanish.presentation.features.refreshservers

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.preference.PreferenceManager
import androidx.datastore.dataStoreFile
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.solrenex.ipvanish.AppOnStubServer
import com.solrenex.ipvanish.app
import com.solrenex.ipvanish.data.ServerMetadataProto
import com.solrenex.ipvanish.data.gateway.workers.WORKER_TAG
import com.solrenex.ipvanish.idleUntil
import com.solrenex.ipvanish.presentation.features.logIn
import com.solrenex.ipvanish.presentation.features.main.CommonMainViewModel
import com.solrenex.ipvanish.presentation.features.viewModels
import com.solrenex.ipvanish.stopServices
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class BackgroundRefreshTest {

    companion object {
        @ClassRule @JvmField val api = AppOnStubServer
    }

    @After
    fun stop() = stopServices()

    /** When the app last updated its server list, as stored on the device. */
    private fun lastServerUpdate(): Long =
        app.dataStoreFile("serverMetadata.pb").readBytes().let { ServerMetadataProto.parseFrom(it).lastUpdateDate }

    /** Joins the device to a network, as the system tells the app's network callbacks. */
    private fun joinNetwork(type: Int, transport: Int, unmetered: Boolean) {
        // The active network info sets the legacy network type; the capabilities built below are
        // then attached to the network the shadow reports as active.
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        connectivity.setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED)
        )
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(transport)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // NOT_METERED is the only capability that differs between the two calls in the first test.
        if (unmetered) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
        connectivity.setNetworkCapabilities(app.getSystemService(ConnectivityManager::class.java).activeNetwork, capabilities)
    }

    @Test
    fun afterLoginTheServerListIsRefreshedInTheBackgroundOnceOnAnUnmeteredNetwork() {
        joinNetwork(ConnectivityManager.TYPE_MOBILE, NetworkCapabilities.TRANSPORT_CELLULAR, unmetered = false)
        logIn()
        val atLogin = lastServerUpdate()
        // single() fails the test if the unique work has no entry or more than one.
        val refresh = WorkManager.getInstance(app).getWorkInfosForUniqueWork(WORKER_TAG).get().single()
        assertEquals(WorkInfo.State.ENQUEUED, refresh.state)
        val aSecondOn = System.currentTimeMillis() + 1_000
        // Waiting out a second of wall-clock time and then finding the date unchanged shows the
        // refresh did not run on the metered network.
        idleUntil("a second") { System.currentTimeMillis() > aSecondOn }
        assertEquals(atLogin, lastServerUpdate())

        joinNetwork(ConnectivityManager.TYPE_WIFI, NetworkCapabilities.TRANSPORT_WIFI, unmetered = true)

        // takeIf yields null until the stored date is later than the one read at login.
        idleUntil("the background refresh") { lastServerUpdate().takeIf { it > atLogin } }
    }

    @Test
    fun openingTheMainScreenRenewsAnAccessTokenCloseToExpiry() {
        AppOnStubServer.setAccessTokenLifetimeSeconds(3600)
        logIn()
        // Tokens issued from here on last 30 days (30 × 24 × 3600 = 2,592,000 s), so a renewed
        // token can be told apart from the one-hour token issued at login.
        AppOnStubServer.setAccessTokenLifetimeSeconds(30L * 24 * 3600)
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        fun accessToken() = prefs.getString("vpn:auth:access_token", null)
        val atLogin = accessToken()

        // Creating the view model is the only step between reading the login token and waiting for
        // a new one.
        viewModels()[CommonMainViewModel::class.java]

        idleUntil("a renewed access token") { accessToken().takeIf { it != atLogin } }
    }
}
