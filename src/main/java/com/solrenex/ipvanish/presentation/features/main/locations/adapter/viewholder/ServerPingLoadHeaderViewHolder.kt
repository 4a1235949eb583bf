package com.solrenex.ipvanish.presentation.features.main.locations.adapter.viewholder

import android.view.ViewGroup
import com.solrenex.ipvanish.R
import com.vallazo.presentation.feature.BaseViewHolder
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.value.LocationsListAdapterRowItem

/**
 * Static section header for the ping and load standalone servers list
 */
internal class ServerPingLoadHeaderViewHolder(parent: ViewGroup) :
    BaseViewHolder<LocationsListAdapterRowItem>(parent, R.layout.view_locations_server_ping_load_header) {

    /**
     * Static header, nothing to bind
     *
     * @param item value to bind [LocationsListAdapterRowItem]
     * @param callback value to bind [RowCallback]
     */
    override fun bind(
        item: LocationsListAdapterRowItem,
        callback: RowCallback<LocationsListAdapterRowItem>?
    ) {
        // no-op
    }

    /**
     * Nothing to clean when recycled
     */
    override fun clean() {
        // no-op
    }
}
