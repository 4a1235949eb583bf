/*
 * Shows WebAddress rows, diffs each submitted list by name and by contents, and passes manage
 * clicks from the rows on to adapterListener. The adapter hands itself to each holder as the click
 * callback, so a click goes from the holder to domainClick and then to the listener. It keeps the
 * attached RecyclerView so that a focused row can be smooth-scrolled to the centre.
 */
package com.solrenex.ipvanish.presentation.features.splittunneling.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solrenex.ipvanish.domain.value.webaddress.WebAddress
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.CenterSmoothScroller

class SplitTunnelingDomainsAdapter :
    ListAdapter<WebAddress, BaseDomainViewHolder<WebAddress>>(DiffCallback()),
    BaseDomainViewHolder.DomainCallback<WebAddress> {

    /**
     * Set on attach, and read by the focus listener, so focus must not arrive before the adapter
     * is attached.
     */
    private lateinit var recyclerView: RecyclerView
    var adapterListener: OnAdapterRowChanges<WebAddress>? = null

    init {
        setHasStableIds(true)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun domainClick(view: View, position: Int, item: WebAddress) {
        adapterListener?.onManageDomainClick(view, position, item)
    }

    override fun onBindViewHolder(holder: BaseDomainViewHolder<WebAddress>, position: Int) {
        holder.bind(currentList[position], this)
        // Scrolls the focused row to the centre of the list
        holder.itemView.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            val currentPosition = holder.adapterPosition
            // NO_POSITION means the row was removed or its layout is pending, so no scroll is
            // started.
            if (hasFocus && currentPosition != RecyclerView.NO_POSITION) {
                val smoothScroller: RecyclerView.SmoothScroller =
                    CenterSmoothScroller(recyclerView.context)
                // Reads the holder's current position, so the scroll stays right after rows move
                // without a rebind.
                smoothScroller.targetPosition = currentPosition
                recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDomainViewHolder<WebAddress> =
        SplitTunnelingDomainsViewHolder(parent)

    override fun onViewRecycled(holder: BaseDomainViewHolder<WebAddress>) {
        // Disposes the click subscription so that a recycled row no longer reports its old item.
        holder.clean()
        super.onViewRecycled(holder)
    }

    override fun getItemCount(): Int = currentList.size

    /**
     * The stable id is the item's hash code, so equal WebAddress values get equal ids.
     */
    override fun getItemId(position: Int): Long = currentList[position].hashCode().toLong()

    fun setDomainsList(domainsList: List<WebAddress>) = submitList(domainsList)

    class DiffCallback : DiffUtil.ItemCallback<WebAddress>() {

        // Rows match by name alone: if only the alias of example.com changes, the row is kept and
        // rebound rather than removed and inserted.
        override fun areItemsTheSame(oldItem: WebAddress, newItem: WebAddress): Boolean =
            oldItem.webAddressName.contentEquals(
                newItem.webAddressName
            )

        override fun areContentsTheSame(
            oldItem: WebAddress,
            newItem: WebAddress
        ): Boolean =
            oldItem == newItem
    }

    interface OnAdapterRowChanges<T> {
        fun onManageDomainClick(view: View, position: Int, item: T)
    }
}
