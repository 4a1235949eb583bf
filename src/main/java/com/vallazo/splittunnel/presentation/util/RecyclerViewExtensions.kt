/*
 * Computes a DiffUtil diff between two list snapshots and sends the resulting fine-grained change
 * notifications to the receiving adapter.
 */
package com.vallazo.splittunnel.presentation.util

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

fun <T> RecyclerView.Adapter<*>.autoNotify(oldList: List<T>, newList: List<T>) {
    val diff = object : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        // Items match when their hash codes are equal. Contents match by equals, and a null old
        // item never matches.
        override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean =
            oldList[oldPosition].hashCode() == newList[newPosition].hashCode()

        override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean =
            oldList[oldPosition]?.equals(newList[newPosition]) ?: false
    }
    val result = DiffUtil.calculateDiff(diff)
    result.dispatchUpdatesTo(this)
}
