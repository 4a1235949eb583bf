/*
 * Checks that RetrieveSubscriptionInteractor turns the products in PlayStore.products into
 * Subscription values through RevenueCatPurchasesGateway, and that the gateway sets and clears the
 * Purchases user. Purchases.configure runs before every test and PlayStore.clear after every test,
 * so products added by one test never reach the next. Subscription and trial periods are given as
 * ISO 8601 durations and checked as typed values.
 */
package com.solrenex.ipvanish.application.interactor.subscription

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PlayStore
import com.android.billingclient.api.SkuDetails
import com.revenuecat.purchases.Purchases
import com.solrenex.ipvanish.data.gateway.signup.RevenueCatPurchasesGateway
import com.solrenex.ipvanish.domain.gateway.PurchasesGateway
import com.solrenex.ipvanish.domain.value.subscription.Subscription
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionJobsTest {
    /**
     * A new gateway per test instance; the test reads the result of configure and
     * clearConfiguration from the process-wide Purchases.sharedInstance.
     */
    private val purchasesGateway = RevenueCatPurchasesGateway()

    @Before
    fun configurePurchases() {
        // Runs before each test so that Purchases.sharedInstance exists when the gateway and the
        // assertions reach it.
        Purchases.configure(ApplicationProvider.getApplicationContext(), "test-key")
    }

    @After
    fun emptyTheStore() = PlayStore.clear()

    @Test
    fun theStorePlansAreListedAsSubscriptions() {
        // Products are added yearly then monthly, and the result is expected in that same order.
        PlayStore.products += SkuDetails(
            "yearly", BillingClient.SkuType.SUBS, "Yearly", "One year", "$39.99", 39_990_000L,
            subscriptionPeriod = "P1Y", freeTrialPeriod = "P7D"
        )
        PlayStore.products += SkuDetails(
            "monthly", BillingClient.SkuType.SUBS, "Monthly", "One month", "$10.99", 10_990_000L,
            subscriptionPeriod = "P1M"
        )

        val status = RetrieveSubscriptionInteractor(purchasesGateway).execute().blockingGet() as RetrieveSubscriptionsContract.Status.Success

        assertEquals(listOf("yearly", "monthly"), status.subscriptions.map { it.sku })
        // P1Y is expected as Year(1), P7D as Day(7), and P1M below as Month(1).
        assertEquals(Subscription.SubscriptionType.Year(1), status.subscriptions[0].type)
        assertEquals(Subscription.TrialType.Day(7), status.subscriptions[0].trialType)
        assertEquals(Subscription.SubscriptionType.Month(1), status.subscriptions[1].type)
    }

    @Test
    fun withNoPlansOnOfferThereIsNothingToBuy() {
        // The store is empty here because of the @After clear, and an empty offer is expected to
        // produce NoSubsAvailableFailure rather than a Success with no items.
        assertEquals(
            RetrieveSubscriptionsContract.Status.NoSubsAvailableFailure,
            RetrieveSubscriptionInteractor(purchasesGateway).execute().blockingGet()
        )
    }

    @Test
    fun purchasesAreConfiguredOnlyForAKnownUser() {
        // On a Completable, blockingGet returns the error instead of throwing it, so a null user
        // id is expected to fail with UnableToConfigurePurchasesFailure.
        assertTrue(purchasesGateway.configure(null as String?).blockingGet() is PurchasesGateway.UnableToConfigurePurchasesFailure)

        // blockingAwait throws on failure, so reaching the next line means the id was accepted.
        purchasesGateway.configure("42").blockingAwait()
        assertFalse(Purchases.sharedInstance.isAnonymous)
        assertEquals("42", Purchases.sharedInstance.appUserID)

        purchasesGateway.clearConfiguration().blockingAwait()
        // Clearing the configuration makes the shared instance anonymous again.
        assertTrue(Purchases.sharedInstance.isAnonymous)
    }
}
