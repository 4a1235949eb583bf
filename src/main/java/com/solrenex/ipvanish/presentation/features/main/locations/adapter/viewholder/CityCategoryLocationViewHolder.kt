/*
 * Shows the header row that labels the city section of the locations list. bind writes a fixed
 * string resource into the category text view, so the row carries no per-item data and clean has
 * nothing to release.
 */
package com.solrenex.ipvanish.presentation.features.main.locations.adapter.viewholder

import android.view.ViewGroup
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.databinding.ViewLocationSearchCategoryBinding
import com.vallazo.presentation.feature.BaseViewHolder
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.value.LocationsListAdapterRowItem
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.value.LocationsListAdapterRowItem.CityCategoryRowItem

class CityCategoryLocationViewHolder(parent: ViewGroup) : BaseViewHolder<LocationsListAdapterRowItem>(
    parent,
    R.layout.view_location_search_category
) {

    private lateinit var item: CityCategoryRowItem

    override fun clean() {
    }

    override fun bind(item: LocationsListAdapterRowItem, callback: RowCallback<LocationsListAdapterRowItem>?) {
        // The cast throws ClassCastException if any other row type is bound here.
        this.item = item as CityCategoryRowItem

        val binder = ViewLocationSearchCategoryBinding.bind(itemView)
        binder.apply {
            locationsSearchCategoryTextView.text = itemView.context.getString(R.string.locations_search_label_category_city)
        }
    }
}
