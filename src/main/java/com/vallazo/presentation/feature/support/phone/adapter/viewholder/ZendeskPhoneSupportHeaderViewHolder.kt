/*
 * Holder for the header row, whose content comes entirely from its layout. It binds no data and
 * holds no subscriptions, so bind and clean do nothing.
 */
package com.vallazo.presentation.feature.support.phone.adapter.viewholder

import android.view.ViewGroup
import com.vallazo.presentation.feature.BaseViewHolder
import com.vallazo.presentation.feature.support.phone.adapter.value.ZendeskPhoneSupportRowItem
import com.vallazo.zendeskmodule.R

class ZendeskPhoneSupportHeaderViewHolder(parent: ViewGroup) :
    BaseViewHolder<ZendeskPhoneSupportRowItem>(parent, R.layout.zendesk_view_phone_support_header) {

    override fun bind(item: ZendeskPhoneSupportRowItem, callback: RowCallback<ZendeskPhoneSupportRowItem>?) {
        // nothing to show here
    }

    /**
     * Nothing was subscribed in bind, so there is nothing to release.
     */
    override fun clean() {}
}
