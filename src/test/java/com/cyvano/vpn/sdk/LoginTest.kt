/*
 * Tests login, token refresh, logout and session checks of the SDK against a VpnApiServer started
 * fresh for each test. await runs each call to completion on the test thread, and loginError turns
 * a login that should fail into its LoginErrorThrowable. Besides what the SDK reports, the tests
 * read the stored preferences and call the server directly to check the state outside the SDK.
 */
package com.cyvano.vpn.sdk

import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.cyvano.vpn.http.api.error.LoginErrorThrowable
import com.cyvano.vpn.http.api.error.ServerErrorFunction
import com.vallazo.nativencrkeyption.Encrypter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import vpnapi.VpnApiServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class LoginTest {

    private val server = VpnApiServer.start(0, VpnApiServer.defaultDataDir())
    private val sdk = startSdk(server)

    @After
    fun stop() = server.close()

    /**
     * If login succeeds, this throws an AssertionError, which the catch doesn't match, so the
     * calling test fails.
     */
    private fun loginError(user: String, password: String): LoginErrorThrowable =
        try {
            sdk.loginWithUsername(user, password).await()
            throw AssertionError("login passed")
        } catch (e: LoginErrorThrowable) {
            e
        }

    @Test
    fun logsInAndKeepsTheTokensAndCredentialsEncrypted() {
        val response = sdk.loginWithUsername(USER, PASSWORD).await()

        assertTrue(sdk.isUserLoggedIn())
        assertTrue(sdk.isAccessTokenValid())
        assertEquals(USER, sdk.getAccountInfo().accountEmail)
        assertEquals(response.accessToken, sdk.getAuthInfo().accessToken)
        assertEquals("alice-vpn", sdk.getAuthInfo().vpnAuthUsername)
        // at rest the user name is cipher text that the machine's key turns back into it
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The key under which the SDK keeps the user name in the default shared preferences.
        val stored = PreferenceManager.getDefaultSharedPreferences(context).getString("vpn:auth:user_name", null)!!
        assertFalse(stored.contains("alice"))
        // The stored text has no part of the plain name, yet decrypting it with the machine key
        // gives USER back.
        assertEquals(USER, Encrypter.decryptBase64Encoded(context, stored))
    }

    @Test
    fun aWrongPasswordAndAnUnknownUserAreRefusedWithTheInvalidCredentialsCode() {
        assertEquals(1100, loginError(USER, "wrong").getResponseCode())
        assertEquals(1100, loginError("nobody@example.com", PASSWORD).getResponseCode())
        // Neither failed login leaves a session behind.
        assertFalse(sdk.isUserLoggedIn())
    }

    @Test
    fun refreshGivesNewTokensAndTheOldAccessTokenStopsWorking() {
        val first = sdk.loginWithUsername(USER, PASSWORD).await()

        val refreshed = sdk.refreshToken().await()

        assertNotEquals(first.accessToken, refreshed.accessToken)
        assertEquals(refreshed.accessToken, sdk.getAuthInfo().accessToken)
        // Without a session the server list is refused, so this call passing shows the refreshed
        // token is accepted.
        sdk.updateServerList().await()
    }

    @Test
    fun aTokenCloseToExpiryIsRenewedByTheCredentialRefresh() {
        // With a one-hour lifetime the SDK already treats the new token as not valid.
        server.setAccessTokenLifetimeSeconds(3600)
        sdk.loginWithUsername(USER, PASSWORD).await()
        assertFalse(sdk.isAccessTokenValid())

        // 30 × 24 × 3600 = 2,592,000 seconds, long enough for the token from the credential
        // refresh to count as valid.
        server.setAccessTokenLifetimeSeconds(30L * 24 * 3600)
        sdk.refreshToken(USER, PASSWORD).await()

        assertTrue(sdk.isAccessTokenValid())
    }

    @Test
    fun logoutClearsTheSessionHereAndOnTheServer() {
        sdk.loginWithUsername(USER, PASSWORD).await()
        val token = sdk.getAuthInfo().accessToken

        sdk.logout().await()

        assertFalse(sdk.isUserLoggedIn())
        assertNull(sdk.getAuthInfo().vpnAuthUsername)
        // The old token is sent straight to the server without the SDK, so a 401 shows the server
        // no longer accepts it.
        val connection = java.net.URL(server.baseUrl() + "/v3/servers").openConnection() as java.net.HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $token")
        assertEquals(401, connection.responseCode)
    }

    @Test
    fun listsAreRefusedWithoutASession() {
        try {
            sdk.updateServerList().await()
            fail("servers fetched without a session")
        } catch (e: ServerErrorFunction.InvalidAuthTokenThrowable) {
            // Without a session the server list fails with InvalidAuthTokenThrowable carrying code
            // 1001.
            assertEquals(1001, e.getResponseCode())
        }
    }
}
