/*
 * Gives each search row kind a fixed integer view type; getItemViewType and onCreateViewHolder map
 * rows to holders through these values, so they must stay distinct.
 */
package com.solrenex.ipvanish.presentation.features.main.locations.search.adapter

sealed class LocationsSearchListViewType(val value: Int) {
    object CountryCategoryViewType : LocationsSearchListViewType(0)
    object CityCategoryViewType : LocationsSearchListViewType(1)
    object FastestViewType : LocationsSearchListViewType(2)
    object CountryViewType : LocationsSearchListViewType(3)
    object CityViewType : LocationsSearchListViewType(4)
    object ServerPingLoadHeaderType : LocationsSearchListViewType(5)
    object ServerPingLoadType : LocationsSearchListViewType(6)
}
