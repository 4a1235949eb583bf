/*
 * Implements BillingFlow by combining a Play Billing client with the RevenueCat Purchases
 * singleton. startPurchaseFlow connects the client, stores the caller's success and error
 * callbacks in fields, and queries details for a single SKU. It then hands the first result to
 * Purchases to make the purchase. Results arrive on two paths: the Purchases callbacks for that
 * call, and the billing client's purchases-updated listener, which reads the stored fields and
 * then tears the client down through stopBillingService. A client is created on construction and
 * rebuilt on demand after each teardown.
 */
package com.solrenex.ipvanish.presentation.util.subscription

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetailsParams
import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.purchaseProductWith
import timber.log.Timber

class RevenueCatBillingFlow(private val activity: Activity) : BillingFlow {

    /**
     * This is null after stopBillingService; startConnection rebuilds it before use.
     */
    private var billingClient: BillingClient? = null

    /**
     * Set only once connected inside startPurchaseFlow and cleared in stopBillingService, so
     * updates that arrive outside a flow reach no caller.
     */
    private var purchaseFlowListener: (() -> Unit)? = null

    private var purchaseFlowErrorListener: ((String) -> Unit)? = null

    init {
        billingClient = createBillingClient()
    }

    /**
     * Builds a client whose purchases-updated listener reports to the stored callbacks and then
     * ends the connection, which also clears those callbacks.
     */
    private fun createBillingClient(): BillingClient {
        return BillingClient.newBuilder(activity)
            .enablePendingPurchases()
            .setListener { billingResult: BillingResult, purchases: List<Purchase>? ->
                if (purchases != null) {
                    // Notifies once if any purchase is still pending
                    for (purchase in purchases) {
                        // Only a PENDING purchase triggers the success callback here; purchases in
                        // any other state trigger nothing.
                        if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                            purchaseFlowListener?.invoke()
                            break
                        }
                    }
                } else {
                    // A null purchase list is reported as an error: the debug message, then "
                    // error code:", then the numeric response code.
                    purchaseFlowErrorListener?.invoke(
                        billingResult.debugMessage + " error code:" + billingResult.responseCode
                    )
                }
                stopBillingService()
            }
            .build()
    }

    /**
     * Runs onConnected at once when the client is already ready; otherwise it runs after setup
     * finishes, whatever the setup result code is.
     */
    private fun startConnection(onConnected:() -> Unit = {}, onDisconnected: () -> Unit = {}) {
        if (billingClient == null) {
            billingClient = createBillingClient()
        }
        if (!billingClient!!.isReady) {
            billingClient!!.startConnection(object : BillingClientStateListener {
                // onDisconnected fires only when the service connection drops, not when setup
                // returns a failing result.
                override fun onBillingServiceDisconnected() {
                    onDisconnected()
                }

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    onConnected()
                }
            })
        } else {
            onConnected()
        }
    }

    /**
     * The callbacks are cleared before the connection ends, and the client is set to null so the
     * next flow creates a fresh one.
     */
    private fun stopBillingService() {
        purchaseFlowErrorListener = null
        purchaseFlowListener = null
        billingClient?.endConnection()
        billingClient = null
    }

    override fun startPurchaseFlow(
        sku: String,
        ofType: String,
        onItemPurchased: () -> Unit,
        onError: (String) -> Unit,
        onCancel: () -> Unit
    ) {
        // The callbacks are stored and the SKU is queried inside onConnected, so nothing is
        // queried before the client is ready.
        startConnection(
            onConnected = {
                purchaseFlowListener = onItemPurchased
                purchaseFlowErrorListener = onError
                val params = SkuDetailsParams.newBuilder()
                    .setSkusList(listOf(sku))
                    .setType(ofType)
                    .build()
                billingClient?.querySkuDetailsAsync(params) { _, skuDetailsList ->
                    if (skuDetailsList != null) {
                        // Only the first returned SKU is used; a null or empty list ends the flow
                        // without invoking any callback.
                        val skuDetails =
                            skuDetailsList.firstOrNull()
                        if (skuDetails != null) {
                            // Purchases launches the purchase from the activity; its error lambda
                            // separates a user cancellation from every other failure.
                            Purchases.sharedInstance.purchaseProductWith(activity, skuDetails, {
                                purchaseError: PurchasesError, _: Boolean ->
                                when (purchaseError.code) {
                                    PurchasesErrorCode.PurchaseCancelledError -> {
                                        onCancel()
                                    }
                                    else -> {
                                        Timber.e("Error purchasing subscription ${purchaseError.code}")
                                        // The caller receives the error code's enum constant name
                                        // as its message string.
                                        onError(purchaseError.code.name)
                                    }
                                }
                            }) { _: Purchase, _: PurchaserInfo ->
                                onItemPurchased()
                            }
                        }
                    }
                }
            },
            onDisconnected = {
                onError("Service Billing service not connected")
            }
        )
    }
}
