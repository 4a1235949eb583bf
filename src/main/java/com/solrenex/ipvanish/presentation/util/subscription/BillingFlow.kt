/*
 * Contract for buying one SKU of a given type, reporting success, error text or cancellation
 * through callbacks.
 */
package com.solrenex.ipvanish.presentation.util.subscription

interface BillingFlow {
    fun startPurchaseFlow(
        sku: String,
        ofType: String,
        onItemPurchased: () -> Unit,
        onError: (String) -> Unit,
        onCancel: () -> Unit
    )
}
