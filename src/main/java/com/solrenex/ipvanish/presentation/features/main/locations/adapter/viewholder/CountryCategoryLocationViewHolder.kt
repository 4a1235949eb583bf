/*
 * Shows a fixed country category label in the locations list: bind only casts and stores the item,
 * sets the same string resource every time, and clean has nothing to release.
 */
package com.solrenex.ipvanish.presentation.features.main.locations.adapter.viewholder

import android.view.ViewGroup
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.databinding.ViewLocationSearchCategoryBinding
import com.vallazo.presentation.feature.BaseViewHolder
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.value.LocationsListAdapterRowItem

internal class CountryCategoryLocationViewHolder(parent: ViewGroup) :
    BaseViewHolder<LocationsListAdapterRowItem>(parent, R.layout.view_location_search_category) {

    private var item: LocationsListAdapterRowItem.CountryCategoryRowItem? = null

    override fun bind(
        item: LocationsListAdapterRowItem,
        callback: RowCallback<LocationsListAdapterRowItem>?
    ) {
        // A hard cast, so binding any other row type here throws ClassCastException, unlike the
        // safe-cast fallback the sibling holders use.
        this.item = item as LocationsListAdapterRowItem.CountryCategoryRowItem
        with(ViewLocationSearchCategoryBinding.bind(itemView)) {
            locationsSearchCategoryTextView.text =
                itemView.context.getString(R.string.locations_search_label_category_country)
        }
    }

    override fun clean() {
        // no-op
    }
}
