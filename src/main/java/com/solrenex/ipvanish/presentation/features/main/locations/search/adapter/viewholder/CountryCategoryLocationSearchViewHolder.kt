/*
 * Binds the country heading row of the location search list by filling the shared category layout
 * with the country category label; it sets up no listeners, so clean() is empty. It is the country
 * counterpart of the city heading holder and differs from it only in row type and string.
 */
package com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.viewholder

import android.view.ViewGroup
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.databinding.ViewLocationSearchCategoryBinding
import com.vallazo.presentation.feature.BaseViewHolder
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.value.LocationsSearchListAdapterRowItem
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.value.LocationsSearchListAdapterRowItem.CountryCategoryRowItem

class CountryCategoryLocationSearchViewHolder(parent: ViewGroup) :
    BaseViewHolder<LocationsSearchListAdapterRowItem>(
        parent,
        R.layout.view_location_search_category
    ) {

    private lateinit var item: CountryCategoryRowItem

    override fun clean() {}

    override fun bind(
        item: LocationsSearchListAdapterRowItem,
        callback: BaseViewHolder.RowCallback<LocationsSearchListAdapterRowItem>?
    ) {
        // A non-country-heading item is swapped for a new CountryCategoryRowItem, so the cast
        // never fails; the item holds no data, and the text comes only from the string resource.
        this.item = item as? CountryCategoryRowItem ?: CountryCategoryRowItem()
        ViewLocationSearchCategoryBinding.bind(itemView).apply {
            locationsSearchCategoryTextView.text = itemView.context.getString(R.string.locations_search_label_category_country)
        }
    }
}
