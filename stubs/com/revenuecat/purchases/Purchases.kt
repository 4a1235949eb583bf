// Stand-in for the RevenueCat SDK (not served here): keeps the app user and what each user bought
// on this device, and buys through the Play Billing stand-in's store, which answers unpaid unless
// a test has set the purchase.
package com.revenuecat.purchases

import android.content.Context
import java.util.UUID

private const val ANONYMOUS_PREFIX = "\$RCAnonymousID:"

class Purchases private constructor(val context: Context, val apiKey: String) {

    var appUserID: String = newAnonymousId()
        private set

    val isAnonymous: Boolean
        get() = appUserID.startsWith(ANONYMOUS_PREFIX)

    var adjustID: String? = null
        private set

    var deviceIdentifiersCollected = false
        private set

    private val activeSubscriptionsByUser = mutableMapOf<String, MutableSet<String>>()

    fun collectDeviceIdentifiers() {
        deviceIdentifiersCollected = true
    }

    fun setAdjustID(adjustID: String?) {
        this.adjustID = adjustID
    }

    internal fun logIn(newAppUserID: String): Boolean {
        val created = !activeSubscriptionsByUser.containsKey(newAppUserID)
        appUserID = newAppUserID
        activeSubscriptionsByUser.getOrPut(newAppUserID) { mutableSetOf() }
        return created
    }

    internal fun logOut() {
        appUserID = newAnonymousId()
    }

    internal fun recordPurchase(sku: String) {
        activeSubscriptionsByUser.getOrPut(appUserID) { mutableSetOf() }.add(sku)
    }

    internal fun purchaserInfo() = PurchaserInfo(appUserID, activeSubscriptionsByUser[appUserID].orEmpty().toSet())

    companion object {
        @JvmStatic
        var debugLogsEnabled = false

        private var instance: Purchases? = null

        @JvmStatic
        val isConfigured: Boolean
            get() = instance != null

        @JvmStatic
        val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException(
                "There is no singleton instance. Make sure you configure Purchases before trying to get the default instance."
            )

        @JvmStatic
        fun configure(context: Context, apiKey: String): Purchases =
            Purchases(context.applicationContext ?: context, apiKey).also { instance = it }

        private fun newAnonymousId() = ANONYMOUS_PREFIX + UUID.randomUUID().toString().replace("-", "")
    }
}

class PurchaserInfo(val originalAppUserId: String, val activeSubscriptions: Set<String>)

class PurchasesError(val code: PurchasesErrorCode, val underlyingErrorMessage: String? = null)

enum class PurchasesErrorCode {
    PurchaseCancelledError,
    StoreProblemError,
    PaymentPendingError,
    InvalidAppUserIdError,
    LogOutWithAnonymousUserError
}
