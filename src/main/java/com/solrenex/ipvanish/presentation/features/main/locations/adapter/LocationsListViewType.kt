/*
 * Maps each row kind to the integer view type that getItemViewType returns and onCreateViewHolder
 * checks; the values must stay distinct.
 */
package com.solrenex.ipvanish.presentation.features.main.locations.adapter

sealed class LocationsListViewType(val value: Int) {

    object CountryViewType : LocationsListViewType(1)
    object CityViewType : LocationsListViewType(2)
    object ServerPingLoadHeaderType : LocationsListViewType(3)
    object ServerPingLoadType : LocationsListViewType(4)
    object CountryCategoryViewType : LocationsListViewType(5)
    object CityCategoryViewType : LocationsListViewType(6)
}
