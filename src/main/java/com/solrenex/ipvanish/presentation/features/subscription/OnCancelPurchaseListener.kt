/*
 * Receives the button code chosen in the cancel-purchase dialog.
 */
package com.solrenex.ipvanish.presentation.features.subscription

interface OnCancelPurchaseListener {
    fun onCancelPurchaseResponse(resultCode: Int): Boolean
}
