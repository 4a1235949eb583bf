/*
 * Turns the user's favorite countries and cities into rows for a locations list and expands or
 * collapses a favorite city's server rows in place. setLocations builds the full list: a country
 * header with countries sorted by localized name, then a city header with cities sorted by city
 * name. mapServerList turns a city's servers into one header row plus one row per server. Expand
 * and collapse change the city row's flag, update the shown rows, and then report the click to
 * adapterListener so the screen can react.
 */
package com.solrenex.ipvanish.presentation.features.main.locations.adapter

import android.view.View
import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import com.solrenex.ipvanish.domain.value.server.ServerPing
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.value.LocationsListAdapterRowItem
import com.solrenex.ipvanish.presentation.features.main.locations.isSelected
import com.solrenex.ipvanish.presentation.util.countryNameFromCode
import java.util.Locale

class FavoriteLocationsAdapter(private val displayLocale: Locale) : LocationsListAdapter() {

    /**
     * Stable ids are switched on at construction, before any observer is registered; RecyclerView
     * throws if this changes while observers are attached.
     */
    init {
        setHasStableIds(true)
    }

    /**
     * Does nothing unless the row is currently expanded. The flag is changed on the existing row
     * object, so that row is rebound explicitly rather than left to the list diff.
     */
    override fun collapseCityServers(view: View, adapterPosition: Int, cityRowItem: LocationsListAdapterRowItem.CityRowItem) {
        if (cityRowItem.isExpanded) {
            val items = currentList.toMutableList()

            cityRowItem.isExpanded = false
            notifyItemChanged(adapterPosition)

            // The index always stays at adapterPosition + 1 because each removal shifts the next
            // row into that slot. The loop stops at the first row that is not a server row, or
            // after the remaining row count. For example, a city at position 2 followed by a
            // header and three servers loses exactly those four rows.
            for (i in adapterPosition + 1 until currentList.size) {
                if (items[adapterPosition + 1] is LocationsListAdapterRowItem.ServerPingLoadHeaderRowItem
                    || items[adapterPosition + 1] is LocationsListAdapterRowItem.ServerPingLoadRowItem
                ) {
                    items.removeAt(adapterPosition + 1)
                } else {
                    break
                }
            }

            submitList(items)

            adapterListener?.onFavoritesRowClick(
                view = view,
                position = adapterPosition,
                item = cityRowItem
            )
        }
    }

    /**
     * Only flips the flag and rebinds the row; no server rows are inserted here. The listener is
     * told afterwards.
     */
    override fun expandCityServers(view: View, adapterPosition: Int, cityRowItem: LocationsListAdapterRowItem.CityRowItem) {
        if (!cityRowItem.isExpanded) {
            cityRowItem.isExpanded = true

            notifyItemChanged(adapterPosition)

            adapterListener?.onFavoritesRowClick(
                view = view,
                position = adapterPosition,
                item = cityRowItem
            )
        }
    }

    /**
     * Produces size + 1 rows: index 0 is a header built from the first server, and index i maps
     * serverList[i - 1]. For example, three servers give four rows: the header, then rows for
     * servers 0, 1 and 2. Latency starts at 0. An empty input gives no header at all.
     */
    override fun mapServerList(
        serverList: List<ServerLocation.Server>,
        currentConnectionTarget: ConnectionTarget
    ): List<LocationsListAdapterRowItem> {
        return if (serverList.isNotEmpty()) {
            List<LocationsListAdapterRowItem>(serverList.size.inc()) {
                when (it) {
                    0 -> {
                        LocationsListAdapterRowItem.ServerPingLoadHeaderRowItem(
                            serverList[0],
                        )
                    }
                    else -> {
                        LocationsListAdapterRowItem.ServerPingLoadRowItem(
                            isSelected = serverList[it.dec()].isSelected(currentConnectionTarget),
                            serverPing = ServerPing(
                                latency = 0,
                                serverLocation = serverList[it.dec()],
                            ),
                        )
                    }
                }
            }
        } else {
            emptyList()
        }
    }

    /**
     * Replaces the whole list. Each section header is added when its input list is non-empty, even
     * if no entries of the matching subtype survive the filter.
     */
    fun setLocations(
        favoriteCities: List<FavoriteLocation>,
        favoriteCountries: List<FavoriteLocation>,
        savedTarget: ConnectionTarget
    ) {
        submitList(
            mutableListOf<LocationsListAdapterRowItem>().apply {
                if (favoriteCountries.isNotEmpty()) {
                    add(LocationsListAdapterRowItem.CountryCategoryRowItem())

                    // Country names come from displayLocale, so the sort follows the localized
                    // display name, not the country code.
                    addAll(
                        favoriteCountries
                            .filterIsInstance<FavoriteLocation.Country>()
                            .map { Pair(it, displayLocale.countryNameFromCode(it.code)) }
                            .sortedBy { (_, displayName) -> displayName }
                            .map { (country, displayName) ->
                                LocationsListAdapterRowItem.CountryRowItem(
                                    isSelected = country.isSelected(savedTarget),
                                    location = ServerLocation.Country(
                                        name = displayName,
                                        code = country.code
                                    ),
                                    isFavorite = true,
                                    isAvailable = country.isAvailable
                                )
                            }
                    )
                }

                if (favoriteCities.isNotEmpty()) {
                    add(LocationsListAdapterRowItem.CityCategoryRowItem())

                    // Cities are sorted by their own name rather than by country, and each city
                    // carries its localized country name.
                    addAll(
                        favoriteCities
                            .filterIsInstance<FavoriteLocation.City>()
                            .map { Pair(it, displayLocale.countryNameFromCode(it.countryCode)) }
                            .sortedBy { (city, _) -> city.name }
                            .map { (city, countryName) ->
                                LocationsListAdapterRowItem.CityRowItem(
                                    isSelected = city.isSelected(savedTarget),
                                    location = ServerLocation.City(
                                        country = ServerLocation.Country(
                                            name = countryName,
                                            code = city.countryCode
                                        ),
                                        name = city.name,
                                        serverCount = city.serverCount
                                    ),
                                    isFavorite = true,
                                    isAvailable = city.isAvailable
                                )
                            }
                    )
                }
            }
        )
    }

    /**
     * Sends the toggle through the favorites-specific listener callback, so the caller can tell it
     * came from this list.
     */
    override fun favoritesClick(item: LocationsListAdapterRowItem, isFavoriteEnabled: Boolean) {
        adapterListener?.onFavoriteToggleClickFromFavorites(item, isFavoriteEnabled)
    }

}
