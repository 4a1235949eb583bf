/*
 * Base for list rows: the constructor inflates the layout without attaching it to the parent, bind
 * fills the row from one item, and clean releases what bind set up.
 */
package com.solrenex.ipvanish.presentation.features.splittunneling.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class BaseDomainViewHolder<T>(
    parent: ViewGroup,
    @LayoutRes layoutId: Int
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
) {
    abstract fun bind(item: T, callback: DomainCallback<T>?)
    abstract fun clean()

    interface DomainCallback<T> {
        fun domainClick(view: View, position: Int, item: T)
    }
}
