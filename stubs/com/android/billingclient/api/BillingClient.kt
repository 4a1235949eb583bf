// Stand-in for Google Play Billing (not served here). There is no store on this machine: the
// catalogue holds only the products that a caller puts in it (none by default), and nothing is
// ever paid for, so no purchase exists unless a test's own call records one.
package com.android.billingclient.api

import android.content.Context

/**
 * This machine's store: its products and the purchases recorded by a test.
 */
object PlayStore {
    val products = mutableListOf<SkuDetails>()
    val purchasedSkus = mutableSetOf<String>()

    fun clear() {
        products.clear()
        purchasedSkus.clear()
    }
}

class BillingResult(val responseCode: Int, val debugMessage: String = "")

class SkuDetails(
    val sku: String,
    val type: String,
    val title: String,
    val description: String,
    val price: String,
    val priceAmountMicros: Long,
    val introductoryPrice: String = "",
    val introductoryPriceAmountMicros: Long = 0L,
    val subscriptionPeriod: String = "",
    val freeTrialPeriod: String = ""
)

class Purchase(val skus: List<String>, val purchaseState: Int) {
    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }
}

class SkuDetailsParams private constructor(val skusList: List<String>, val skuType: String) {
    class Builder internal constructor() {
        private var skus: List<String> = emptyList()
        private var type: String = BillingClient.SkuType.SUBS

        fun setSkusList(skusList: List<String>) = apply { skus = skusList }
        fun setType(type: String) = apply { this.type = type }
        fun build() = SkuDetailsParams(skus, type)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface SkuDetailsResponseListener {
    fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {

    var isReady = false
        private set

    fun startConnection(stateListener: BillingClientStateListener) {
        // Connects at once and reports OK before returning, whereas the real client binds to the
        // Play service and calls back later.
        isReady = true
        stateListener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    fun endConnection() {
        isReady = false
    }

    fun querySkuDetailsAsync(params: SkuDetailsParams, responseListener: SkuDetailsResponseListener) {
        // Answers synchronously from the local catalogue, whereas the real client asks Google
        // Play.
        val found = PlayStore.products.filter { it.sku in params.skusList && it.type == params.skuType }
        responseListener.onSkuDetailsResponse(BillingResult(BillingResponseCode.OK), found)
    }

    object SkuType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
        const val ERROR = 6
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        fun enablePendingPurchases() = this
        fun setListener(purchasesUpdatedListener: PurchasesUpdatedListener) = apply { listener = purchasesUpdatedListener }
        /**
         * Builds without the real builder's checks, which throw when no listener was set or
         * enablePendingPurchases was not called.
         */
        fun build() = BillingClient(listener)
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}
