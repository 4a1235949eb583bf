/*
 * Shows the static header of the server ping and load list; the layout needs no row data and has
 * no click handling, so bind and clean do nothing.
 */
package com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.viewholder

import android.view.ViewGroup
import com.solrenex.ipvanish.R
import com.vallazo.presentation.feature.BaseViewHolder
import com.vallazo.presentation.feature.BaseViewHolder.RowCallback
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.value.LocationsSearchListAdapterRowItem

class ServerPingLoadHeaderViewHolder(parent: ViewGroup) :
    BaseViewHolder<LocationsSearchListAdapterRowItem>(parent, R.layout.view_locations_server_ping_load_header) {

  override fun bind(item: LocationsSearchListAdapterRowItem, callback: RowCallback<LocationsSearchListAdapterRowItem>?) {
  }

  override fun clean() {
  }
}
