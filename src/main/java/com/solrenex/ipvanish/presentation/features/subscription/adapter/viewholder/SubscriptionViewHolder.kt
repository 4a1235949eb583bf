/*
 * Fills one subscription row from a Subscription and reports clicks on it by adapter position.
 * bind picks four plural string resources (title, term, promotional term and promotional
 * description) from the subscription's type, which is day, week, month or year. It then hands them
 * to a single shared routine that formats and writes every field of the row. The caller supplies
 * the highlight state and the click callback on each bind.
 */
package com.solrenex.ipvanish.presentation.features.subscription.adapter.viewholder

import androidx.annotation.PluralsRes
import androidx.recyclerview.widget.RecyclerView
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.databinding.RowViewSubscriptionPlanBinding
import com.solrenex.ipvanish.domain.value.subscription.Subscription

/**
 * A viewHolder that's responsible of displaying a subscription.
 */
class SubscriptionViewHolder(
    val binding: RowViewSubscriptionPlanBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Implemented by the adapter, which turns the reported position back into a subscription and a
     * new selection.
     */
    interface Callback {
        fun onSubscriptionClicked(position: Int)
    }

    // region Private Methods

    private fun bindSubscription(
        subscription: Subscription,
        callback: Callback?,
        isHighlighted: Boolean,
        @PluralsRes purchaseLabel: Int,
        @PluralsRes purchaseLabelTerm: Int,
        @PluralsRes purchaseLabelPromotionalTerm: Int,
        @PluralsRes purchaseLabelPromotionalTermDescription: Int
    ) {
        val resources = itemView.context.resources
        // Every plural lookup passes the type's amount twice: once to choose the plural form and
        // once as the format argument. For example, an amount of 12 picks the plural form for 12
        // and puts 12 into the text.
        binding.rowSubscriptionPlanView.setTitle(resources.getQuantityString(
            purchaseLabel,
            subscription.type.amount,
            subscription.type.amount
        ))

        // An empty formatted introductory price means there is no offer, so the row shows only the
        // regular price with its term. Otherwise it shows both prices.
        if (subscription.introductoryPrice.formatted.isEmpty()) {
            binding.rowSubscriptionPlanView.setPrice(
                price = subscription.price.formatted,
                termDescription = resources.getQuantityString(
                    purchaseLabelTerm,
                    subscription.type.amount,
                    subscription.type.amount
                )
            )
        } else {
            // The promotional description is formatted with three arguments in order: the amount,
            // the regular formatted price and the amount again. It uses the amount as its plural
            // quantity.
            binding.rowSubscriptionPlanView.setIntroductoryPrice(
                subscription.price.formatted,
                subscription.introductoryPrice.formatted,
                resources.getQuantityString(
                    purchaseLabelPromotionalTerm,
                    subscription.type.amount,
                    subscription.type.amount
                ),
                resources.getQuantityString(
                    purchaseLabelPromotionalTermDescription,
                    subscription.type.amount,
                    subscription.price.formatted,
                    subscription.type.amount
                )
            )
        }

        // The free-trial flag follows only on whether trialType is present. The day count is set
        // only when a trial exists.
        binding.rowSubscriptionPlanView.setFreeTrial(subscription.trialType != null)
        binding.rowSubscriptionPlanView.setHighlighted(isHighlighted)
        subscription.trialType?.let { trialType ->
            binding.rowSubscriptionPlanView.setTrialDays(trialType.amount)
        }
        // The position is read when the click happens, not when the row is bound, so a row moved
        // since its bind still reports where it is now. A detached row reports RecyclerView's
        // no-position value.
        binding.rowSubscriptionPlanView.viewSubscriptionPlanBackground.setOnClickListener {
            callback?.onSubscriptionClicked(bindingAdapterPosition)
        }
    }

    // endregion

    // region Public Methods

    fun bind(subscription: Subscription, callback: Callback?, isHighlighted: Boolean) {
        // Each branch differs only in which resource set it passes. Adding a new subscription type
        // needs its own branch and its own four plurals, or its rows are never filled.
        when (subscription.type) {
            is Subscription.SubscriptionType.Day -> {
                bindSubscription(
                    subscription,
                    callback,
                    isHighlighted,
                    R.plurals.subscription_purchase_label_daily,
                    R.plurals.subscription_purchase_label_term_daily,
                    R.plurals.subscription_purchase_label_promotional_term_daily,
                    R.plurals.subscription_purchase_label_promotional_term_description_daily
                )
            }
            is Subscription.SubscriptionType.Week -> {
                bindSubscription(
                    subscription,
                    callback,
                    isHighlighted,
                    R.plurals.subscription_purchase_label_weekly,
                    R.plurals.subscription_purchase_label_term_weekly,
                    R.plurals.subscription_purchase_label_promotional_term_weekly,
                    R.plurals.subscription_purchase_label_promotional_term_description_weekly
                )
            }
            is Subscription.SubscriptionType.Month -> {
                bindSubscription(
                    subscription,
                    callback,
                    isHighlighted,
                    R.plurals.subscription_purchase_label_monthly,
                    R.plurals.subscription_purchase_label_term_monthly,
                    R.plurals.subscription_purchase_label_promotional_term_monthly,
                    R.plurals.subscription_purchase_label_promotional_term_description_monthly
                )
            }
            is Subscription.SubscriptionType.Year -> {
                bindSubscription(
                    subscription,
                    callback,
                    isHighlighted,
                    R.plurals.subscription_purchase_label_yearly,
                    R.plurals.subscription_purchase_label_term_yearly,
                    R.plurals.subscription_purchase_label_promotional_term_yearly,
                    R.plurals.subscription_purchase_label_promotional_term_description_yearly
                )
            }
        }
    }

    // endregion
}
