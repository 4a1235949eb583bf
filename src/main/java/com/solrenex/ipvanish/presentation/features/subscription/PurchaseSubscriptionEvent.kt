package com.solrenex.ipvanish.presentation.features.subscription

/**
 * Events for the purchase screen. Each state is a singleton except PurchaseSubscriptionFailure,
 * which carries a message for display. Observers receive them through a LiveData, so a rapid burst
 * may collapse into its last value.
 */
sealed class PurchaseSubscriptionEvent {

    // display loading
    object Loading: PurchaseSubscriptionEvent()

    // display subscription load failure
    object SubscriptionsLoadingFailure: PurchaseSubscriptionEvent()

    // display when user successfully purchased subscription
    object PurchaseSuccessful: PurchaseSubscriptionEvent()

    // display when user failed to purchase subscription
    data class PurchaseSubscriptionFailure(val message: String): PurchaseSubscriptionEvent()

    // display when user cancels the process
    object PurchaseCancelled: PurchaseSubscriptionEvent()

    // when login of the registered user fails
    object LoginFailure: PurchaseSubscriptionEvent()

}
