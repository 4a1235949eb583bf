// Stand-in for the RevenueCat SDK (not served here): the callback forms of its calls. Answers come
// on the main thread, as the SDK's do.
package com.revenuecat.purchases

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.StandInStore

private const val DEFAULT_OFFERING = "default"

private fun onMain(action: () -> Unit) {
    Handler(Looper.getMainLooper()).post(action)
}

fun Purchases.logInWith(
    appUserID: String,
    onError: (error: PurchasesError) -> Unit,
    onSuccess: (purchaserInfo: PurchaserInfo, created: Boolean) -> Unit
) {
    if (appUserID.isBlank()) {
        onMain { onError(PurchasesError(PurchasesErrorCode.InvalidAppUserIdError, "Invalid appUserID")) }
        return
    }
    val created = logIn(appUserID)
    val info = purchaserInfo()
    onMain { onSuccess(info, created) }
}

fun Purchases.logOutWith(
    onError: (error: PurchasesError) -> Unit,
    onSuccess: (purchaserInfo: PurchaserInfo) -> Unit
) {
    if (isAnonymous) {
        onMain { onError(PurchasesError(PurchasesErrorCode.LogOutWithAnonymousUserError, "The user is anonymous")) }
        return
    }
    logOut()
    val info = purchaserInfo()
    onMain { onSuccess(info) }
}

fun Purchases.getOfferingsWith(
    onError: (error: PurchasesError) -> Unit,
    onSuccess: (offerings: Offerings) -> Unit
) {
    val packages = StandInStore.products()
        .filter { it.type == BillingClient.SkuType.SUBS }
        .map { Package(it.sku, it) }
    val offerings = Offerings(packages.takeIf { it.isNotEmpty() }?.let { Offering(DEFAULT_OFFERING, it) })
    onMain { onSuccess(offerings) }
}

fun Purchases.purchaseProductWith(
    activity: Activity,
    skuDetails: SkuDetails,
    onError: (error: PurchasesError, userCancelled: Boolean) -> Unit,
    onSuccess: (purchase: Purchase, purchaserInfo: PurchaserInfo) -> Unit
) {
    val receipt = StandInStore.buy(skuDetails)
    val purchase = receipt.purchase
    when {
        receipt.result.responseCode == BillingClient.BillingResponseCode.USER_CANCELED ->
            onMain { onError(PurchasesError(PurchasesErrorCode.PurchaseCancelledError, receipt.result.debugMessage), true) }
        purchase == null ->
            onMain { onError(PurchasesError(PurchasesErrorCode.StoreProblemError, receipt.result.debugMessage), false) }
        purchase.purchaseState == Purchase.PurchaseState.PENDING ->
            onMain { onError(PurchasesError(PurchasesErrorCode.PaymentPendingError, "The payment is pending"), false) }
        else -> {
            recordPurchase(skuDetails.sku)
            val info = purchaserInfo()
            onMain { onSuccess(purchase, info) }
        }
    }
}
