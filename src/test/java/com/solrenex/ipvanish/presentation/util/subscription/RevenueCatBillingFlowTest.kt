package com.solrenex.ipvanish.presentation.util.subscription

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.StandInStore
import com.revenuecat.purchases.Purchases
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

private const val SKU = "vpn.subscription.monthly"

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RevenueCatBillingFlowTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val outcomes = mutableListOf<String>()

    @Before
    fun setUp() {
        val products = folder.newFile("products.json")
        products.writeText(
            """[{"productId":"$SKU","type":"subs","title":"Monthly","description":"One month",
               "price":"€9.99","price_amount_micros":9990000,"subscriptionPeriod":"P1M"}]"""
        )
        System.setProperty(StandInStore.PRODUCTS_SETTING, products.path)
        // As IpvApplication.onCreate does before any purchase.
        Purchases.configure(ApplicationProvider.getApplicationContext(), "REVENUECAT_API_KEY")
    }

    @After
    fun tearDown() {
        System.clearProperty(StandInStore.PRODUCTS_SETTING)
    }

    private fun buy(sku: String = SKU) {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        RevenueCatBillingFlow(activity).startPurchaseFlow(
            sku,
            BillingClient.SkuType.SUBS,
            { outcomes += "purchased" },
            { outcomes += "error:$it" },
            { outcomes += "cancelled" }
        )
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun purchaseIsUnpaidUnlessTheTestSetsIt() {
        buy()

        assertEquals(listOf("error:StoreProblemError"), outcomes)
    }

    @Test
    fun purchaseSetByTheTestEndsPurchased() {
        StandInStore.setPurchaseOutcome(SKU, StandInStore.Outcome.PURCHASED)

        buy()

        assertEquals(listOf("purchased"), outcomes)
    }

    @Test
    fun cancelledAndPendingPurchasesReachTheirCallbacks() {
        StandInStore.setPurchaseOutcome(SKU, StandInStore.Outcome.CANCELLED)
        buy()
        StandInStore.setPurchaseOutcome(SKU, StandInStore.Outcome.PENDING)
        buy()

        assertEquals(listOf("cancelled", "error:PaymentPendingError"), outcomes)
    }
}
