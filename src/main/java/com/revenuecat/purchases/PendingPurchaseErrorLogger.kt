package com.revenuecat.purchases

import com.revenuecat.purchases.common.LogIntent
import com.revenuecat.purchases.common.log

/**
 * Logs each PurchasesError's message under LogIntent.GOOGLE_ERROR, so it can be passed wherever a
 * (PurchasesError) -> Unit callback is expected.
 */
internal object PendingPurchaseErrorLogger : (PurchasesError) -> Unit {
    override fun invoke(error: PurchasesError) {
        log(LogIntent.GOOGLE_ERROR, error.message)
    }
}
