/*
 * Tests account creation and tier lookup in the SDK against a VpnApiServer that each test starts
 * on a free port and closes afterwards. Conscrypt is off for the class. Failures are read through
 * materialize, which turns an error into a value, so a test can check the ApiCallFailure status
 * code or the failure type.
 */
package com.cyvano.vpn.sdk

import com.cyvano.vpn.sdk.features.create.data.failure.ApiCallFailure
import com.cyvano.vpn.sdk.tier.data.failure.UserNotLoggedIn
import com.cyvano.vpn.sdk.tier.domain.model.BandwidthTier
import com.cyvano.vpn.sdk.tier.domain.model.BandwidthValue
import com.cyvano.vpn.sdk.tier.domain.model.SubscriptionTier
import com.cyvano.vpn.sdk.tier.domain.model.TimeIntervalValue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import vpnapi.VpnApiServer
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AccountTest {

    /**
     * Port 0 picks a free port. The default data directory already holds the accounts these tests
     * log in with, because the second tier test logs in without creating one.
     */
    private val server = VpnApiServer.start(0, VpnApiServer.defaultDataDir())
    private val sdk = startSdk(server)

    @After
    fun stop() = server.close()

    @Test
    fun createsASignedAccountThatCanLogIn() {
        // The new account's identifier starts with u-. Logging in with the same credentials must
        // then report that same identifier as the uid.
        val account = sdk.createAccount("carol@example.com", "new-password").blockingGet()

        assertTrue(account.userIdentifier.startsWith("u-"))
        sdk.loginWithUsername("carol@example.com", "new-password").await()
        assertEquals(account.userIdentifier, sdk.getAccountInfo().uid)
    }

    @Test
    fun anExistingEmailAndABadSignatureComeBackWithTheirStatusCodes() {
        // Creating an account for the existing USER is refused with 409.
        assertEquals(409, (sdk.createAccount(USER, "x").materialize().blockingGet().error as ApiCallFailure).code)

        // A second server is started and the SDK is built again with a signing key the server
        // doesn't accept, so creating an account is refused with 403.
        server.close()
        val otherKey = VpnApiServer.start(0, VpnApiServer.defaultDataDir())
        try {
            val unsigned = startSdkSignedWith(otherKey, "not-the-key")
            assertEquals(403, (unsigned.createAccount("dave@example.com", "pw").materialize().blockingGet().error as ApiCallFailure).code)
        } finally {
            otherKey.close()
        }
    }

    @Test
    fun readsTheBandwidthTierOfAMeteredPlan() {
        sdk.loginWithUsername(USER, PASSWORD).await()

        val tier = sdk.getUserCurrentTier().blockingGet() as BandwidthTier

        assertEquals("Free 10 GB", tier.name)
        assertEquals(BandwidthValue(10.0, BandwidthValue.BandwidthUnit.GIGABYTE), tier.totalData)
        assertEquals(BandwidthValue(2.5, BandwidthValue.BandwidthUnit.GIGABYTE), tier.dataUsed)
        // The refill time is given in seconds since the epoch, and times 1000 gives the
        // milliseconds a Date takes.
        assertEquals(Date(1767225600L * 1000), tier.autoRefillAt)
    }

    @Test
    fun anUnlimitedPlanIsASubscriptionAndNoSessionIsRefused() {
        // Before any login, the tier call fails with UserNotLoggedIn.
        assertTrue(sdk.getUserCurrentTier().materialize().blockingGet().error is UserNotLoggedIn)

        sdk.loginWithUsername("bob@example.com", "battery-staple").await()
        val tier = sdk.getUserCurrentTier().blockingGet() as SubscriptionTier

        assertEquals("Monthly", tier.name)
        assertEquals(TimeIntervalValue(30, TimeIntervalValue.TimeIntervalUnit.DAY), tier.duration)
        assertEquals(Date(1700000000L * 1000), tier.expireDate)
    }
}
