/*
 * Describes a subscription plan with its sku, name, description, regular and introductory Price,
 * period type and optional trial type. Both kinds are sealed, so a when over them can cover every
 * subtype without an else branch.
 */
package com.solrenex.ipvanish.domain.value.subscription

data class Subscription(
    val sku: String,
    val description: String,
    val price: Price,
    val introductoryPrice: Price,
    val name: String,
    val type: SubscriptionType,
    val trialType: TrialType?,
) {
    /**
     * Each subtype fixes the period unit and carries its count in amount.
     */
    sealed class SubscriptionType {
        abstract val amount: Int

        data class Day(override val amount: Int) : SubscriptionType()
        data class Week(override val amount: Int) : SubscriptionType()
        data class Month(override val amount: Int) : SubscriptionType()
        data class Year(override val amount: Int) : SubscriptionType()
    }

    /**
     * Day is the only trial subtype, and Subscription.trialType is nullable, so callers must
     * handle a plan with no TrialType.
     */
    sealed class TrialType {
        abstract val amount: Int

        data class Day(override val amount: Int) : TrialType()
    }
}
