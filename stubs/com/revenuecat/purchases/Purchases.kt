// Stand-in for the RevenueCat SDK (not served here): it keeps the app user it is logged in as and
// the identifiers it is sent, offers the products of this machine's store (the Play Billing
// stand-in, empty by default) and takes no payment: a purchase succeeds only for a product that a
// test's own call recorded as purchased there.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PlayStore
import com.android.billingclient.api.SkuDetails
import java.util.UUID

class Purchases private constructor(val apiKey: String) {

    var appUserID: String = newAnonymousId()
        private set
    val isAnonymous: Boolean get() = appUserID.startsWith(ANONYMOUS_PREFIX)
    var adjustID: String? = null
        private set
    var deviceIdentifiersCollected = false
        private set

    fun collectDeviceIdentifiers() {
        deviceIdentifiersCollected = true
    }

    fun setAdjustID(adjustID: String?) {
        this.adjustID = adjustID
    }

    fun logIn(newAppUserID: String, onError: (PurchasesError) -> Unit, onSuccess: (PurchaserInfo, Boolean) -> Unit) {
        if (newAppUserID.isBlank()) {
            onError(PurchasesError(PurchasesErrorCode.InvalidAppUserIdError, "Blank app user id"))
            return
        }
        // Here created is true whenever the id differs from the current one; RevenueCat reports
        // whether its servers made a new user.
        val created = appUserID != newAppUserID
        appUserID = newAppUserID
        onSuccess(purchaserInfo(), created)
    }

    fun logOut(onError: (PurchasesError) -> Unit, onSuccess: (PurchaserInfo) -> Unit) {
        if (isAnonymous) {
            onError(PurchasesError(PurchasesErrorCode.LogOutWithAnonymousUserError, "The user is anonymous"))
            return
        }
        appUserID = newAnonymousId()
        onSuccess(purchaserInfo())
    }

    fun getOfferings(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) {
        // All local products go into one offering named default, whereas RevenueCat returns the
        // offerings set up on its servers.
        val packages = PlayStore.products.map { Package(it.sku, it) }
        val current = if (packages.isEmpty()) null else Offering(DEFAULT_OFFERING, packages)
        onSuccess(Offerings(current, listOfNotNull(current).associateBy { it.identifier }))
    }

    fun purchaseProduct(
        activity: Activity,
        skuDetails: SkuDetails,
        onError: (PurchasesError, Boolean) -> Unit,
        onSuccess: (Purchase, PurchaserInfo) -> Unit
    ) {
        // No purchase flow is launched, as RevenueCat would do; the result depends only on whether
        // a test recorded the product as purchased.
        if (skuDetails.sku in PlayStore.purchasedSkus) {
            onSuccess(Purchase(listOf(skuDetails.sku), Purchase.PurchaseState.PURCHASED), purchaserInfo())
        } else {
            onError(PurchasesError(PurchasesErrorCode.StoreProblemError, "No payment was taken"), false)
        }
    }

    private fun purchaserInfo() = PurchaserInfo(
        appUserID,
        PlayStore.products.map { it.sku }.filter { it in PlayStore.purchasedSkus }.toSet()
    )

    companion object {
        private const val ANONYMOUS_PREFIX = "\$RCAnonymousID:"
        private const val DEFAULT_OFFERING = "default"
        private var instance: Purchases? = null

        @JvmStatic
        var debugLogsEnabled = false

        @JvmStatic
        val isConfigured: Boolean get() = instance != null

        @JvmStatic
        val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException("Purchases has not been configured")

        @JvmStatic
        fun configure(context: Context, apiKey: String): Purchases = Purchases(apiKey).also { instance = it }

        private fun newAnonymousId() = ANONYMOUS_PREFIX + UUID.randomUUID().toString().replace("-", "")
    }
}

class PurchaserInfo(val originalAppUserId: String, val activeSubscriptions: Set<String>)

class Offerings(val current: Offering?, val all: Map<String, Offering>)

class Offering(val identifier: String, val availablePackages: List<Package>)

class Package(val identifier: String, val product: SkuDetails)

class PurchasesError(val code: PurchasesErrorCode, val underlyingErrorMessage: String? = null) {
    val message: String get() = underlyingErrorMessage ?: code.name
}

enum class PurchasesErrorCode {
    UnknownError,
    PurchaseCancelledError,
    StoreProblemError,
    PurchaseNotAllowedError,
    ProductNotAvailableForPurchaseError,
    NetworkError,
    InvalidAppUserIdError,
    LogOutWithAnonymousUserError
}

fun Purchases.logInWith(
    appUserID: String,
    onError: (PurchasesError) -> Unit,
    onSuccess: (PurchaserInfo, Boolean) -> Unit
) = logIn(appUserID, onError, onSuccess)

fun Purchases.logOutWith(onError: (PurchasesError) -> Unit, onSuccess: (PurchaserInfo) -> Unit) =
    logOut(onError, onSuccess)

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) =
    getOfferings(onError, onSuccess)

fun Purchases.purchaseProductWith(
    activity: Activity,
    skuDetails: SkuDetails,
    onError: (PurchasesError, Boolean) -> Unit,
    onSuccess: (Purchase, PurchaserInfo) -> Unit
) = purchaseProduct(activity, skuDetails, onError, onSuccess)
