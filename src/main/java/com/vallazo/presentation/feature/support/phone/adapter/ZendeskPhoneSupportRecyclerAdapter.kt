/*
 * Shows a support phone list with one header row followed by one row per phone entry. setListItems
 * rebuilds the row list and refreshes every row. The view type comes from each row's kind, and
 * view holders are created from that type. Holders receive the adapter itself as their row
 * callback, so their clicks come back through rowClick to the optional listener.
 */
package com.vallazo.presentation.feature.support.phone.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallazo.implementation.value.ContactSupportPhoneEntry
import com.vallazo.presentation.feature.BaseViewHolder
import com.vallazo.presentation.feature.support.phone.adapter.value.ZendeskPhoneSupportRowItem
import com.vallazo.presentation.feature.support.phone.adapter.viewholder.ZendeskPhoneSupportEntryViewHolder
import com.vallazo.presentation.feature.support.phone.adapter.viewholder.ZendeskPhoneSupportHeaderViewHolder

class ZendeskPhoneSupportRecyclerAdapter :
    RecyclerView.Adapter<BaseViewHolder<ZendeskPhoneSupportRowItem>>(),
    BaseViewHolder.RowCallback<ZendeskPhoneSupportRowItem> {

     private val zendeskHeaderRowsCount: Int = 1
    private var itemList: List<ZendeskPhoneSupportRowItem> = listOf()

    var clickListener: OnAdapterRowChanges? = null

    interface OnAdapterRowChanges {
        fun onRowClick(view: View, position: Int, item: ZendeskPhoneSupportRowItem)
    }

    override fun getItemViewType(position: Int): Int {
        return when (itemList[position]) {
            is ZendeskPhoneSupportRowItem.Header -> ZendeskPhoneSupportItemType.HeaderViewType.value
            is ZendeskPhoneSupportRowItem.PhoneEntry -> ZendeskPhoneSupportItemType.PhoneEntryViewType.value
        }
    }

    fun setListItems(items: List<ContactSupportPhoneEntry>) {
        // Index 0 is the header and index i maps to items[i - 1]; for example, three entries give
        // four rows, and row 2 shows items[1]. An empty input yields only the header.
        itemList = List(items.size + zendeskHeaderRowsCount) { index ->
            if (index == 0) ZendeskPhoneSupportRowItem.Header else ZendeskPhoneSupportRowItem.PhoneEntry(
                items[index - zendeskHeaderRowsCount]
            )
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ZendeskPhoneSupportRowItem>, position: Int) {
        holder.bind(itemList[position], this)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ZendeskPhoneSupportRowItem> {
        // Any type other than the header value gets a phone entry holder.
        return if (viewType == ZendeskPhoneSupportItemType.HeaderViewType.value) {
            ZendeskPhoneSupportHeaderViewHolder(parent)
        } else ZendeskPhoneSupportEntryViewHolder(parent)
    }

    override fun onViewRecycled(holder: BaseViewHolder<ZendeskPhoneSupportRowItem>) {
        // Runs the holder's clean step before the view is handed back for reuse.
        holder.clean()
        super.onViewRecycled(holder)
    }

    override fun rowClick(view: View, position: Int, item: ZendeskPhoneSupportRowItem) {
        // Clicks are dropped while no listener is set.
        clickListener?.onRowClick(view, position, item)
    }

    override fun getItemCount(): Int = itemList.size
}
