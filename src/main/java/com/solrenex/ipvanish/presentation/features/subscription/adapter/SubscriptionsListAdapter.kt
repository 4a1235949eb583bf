/*
 * Shows a fixed list of subscriptions as rows and tracks one selected index. Each row's view
 * holder reports a click by position. The adapter stores that position, redraws all rows so only
 * the chosen one is highlighted, and hands the matching subscription to its own callback.
 */
package com.solrenex.ipvanish.presentation.features.subscription.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrenex.ipvanish.databinding.RowViewSubscriptionPlanBinding
import com.solrenex.ipvanish.domain.value.subscription.Subscription
import com.solrenex.ipvanish.presentation.features.subscription.adapter.viewholder.SubscriptionViewHolder

/**
 * An adapter to display a list of subscriptions.
 */
class SubscriptionsListAdapter(
    private val subscriptions: List<Subscription>
) : RecyclerView.Adapter<SubscriptionViewHolder>(), SubscriptionViewHolder.Callback {

    interface Callback {
        fun onSubscriptionClicked(subscription: Subscription)
    }

    /**
     * The callback of this adapter.
     */
    var callback: Callback? = null

    /**
     * Index into subscriptions of the selected row, where -1 means nothing has been chosen yet.
     */
    private var selectedPosition = -1

    // region Lifecycle

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return SubscriptionViewHolder(
            RowViewSubscriptionPlanBinding.inflate(layoutInflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SubscriptionViewHolder, position: Int) {
        holder.bind(subscriptions[position], this, selectedPosition == position)
    }

    override fun getItemCount(): Int {
        return subscriptions.size
    }

    // endregion

    // region SubscriptionViewHolder.Callback

    override fun onSubscriptionClicked(position: Int) {
        selectedPosition = position
        // Rebinding every row is what clears the old highlight, because each bind compares its
        // position with selectedPosition.
        notifyDataSetChanged()
        getSelectedSubscription()?.let { callback?.onSubscriptionClicked(it) }
    }

    // endregion

    // region Public Methods

    /**
     * Return the current selected subscription.
     */
    fun getSelectedSubscription(): Subscription? {
        // getOrNull yields null for -1 or any index past the end, so a click that reports -1
        // selects nothing and fires no callback.
        return subscriptions.getOrNull(selectedPosition)
    }

    // endregion
}
