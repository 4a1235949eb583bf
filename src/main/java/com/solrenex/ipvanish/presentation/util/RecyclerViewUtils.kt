/*
 * Builds a DiffUtil callback that compares two list snapshots by position.
 */
package com.solrenex.ipvanish.presentation.util

import androidx.recyclerview.widget.DiffUtil

fun <T> diffUtilCallback(oldList: List<T>, newList: List<T>): DiffUtil.Callback {
    return object : DiffUtil.Callback() {

        /**
         * Items count as the same item when their hash codes match, so different items with equal
         * hashes are treated as one.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].hashCode() == newList[newItemPosition].hashCode()

        /**
         * Contents are compared with equals. A null old item always gives false, even when the new
         * item is also null.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition]?.equals(newList[newItemPosition]) ?: false

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size
    }
}
