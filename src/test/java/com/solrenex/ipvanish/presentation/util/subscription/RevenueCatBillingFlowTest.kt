/*
 * Runs RevenueCatBillingFlow.startPurchaseFlow against the in-process PlayStore and records which
 * of its three callbacks fires. The plain Application config keeps the app's own application class
 * out, so setUp configures Purchases itself. The SKU is unpaid unless a test adds it to
 * purchasedSkus.
 */
package com.solrenex.ipvanish.presentation.util.subscription

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PlayStore
import com.android.billingclient.api.SkuDetails
import com.revenuecat.purchases.Purchases
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

private const val SKU = "vpn.subscription.monthly"

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RevenueCatBillingFlowTest {

    /**
     * Each callback appends one string, so the list shows which callbacks ran and how many times.
     */
    private val outcomes = mutableListOf<String>()

    @Before
    fun setUp() {
        // The price is in micros: 9.99 × 1,000,000 = 9_990_000.
        PlayStore.products += SkuDetails(SKU, BillingClient.SkuType.SUBS, "Monthly", "One month", "€9.99", 9_990_000L)
        // As IpvApplication.onCreate does before any purchase.
        Purchases.configure(ApplicationProvider.getApplicationContext(), "REVENUECAT_API_KEY")
    }

    @After
    fun tearDown() {
        // Removes the product stocked in setUp before the next test stocks it again.
        PlayStore.clear()
    }

    /** Buys as PurchaseSubscriptionActivity.makePurchase does. */
    private fun buy() {
        // A bare activity is enough to host the purchase flow.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        RevenueCatBillingFlow(activity).startPurchaseFlow(
            SKU,
            BillingClient.SkuType.SUBS,
            { outcomes += "purchased" },
            { outcomes += "error:$it" },
            { outcomes += "cancelled" }
        )
        // Idling the main looper lets queued work finish before the outcomes are read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun purchaseIsUnpaidUnlessTheTestSetsIt() {
        buy()

        // Exactly one callback ran: the error one, named StoreProblemError.
        assertEquals(listOf("error:StoreProblemError"), outcomes)
    }

    @Test
    fun purchaseSetByTheTestEndsPurchased() {
        PlayStore.purchasedSkus += SKU

        buy()

        assertEquals(listOf("purchased"), outcomes)
    }
}
