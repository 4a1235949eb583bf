/*
 * Backs the location search RecyclerView with a flat list of rows: an optional fastest row, a
 * country section and a city section each under its own category header row, and server rows
 * placed under an expanded city. setLocations rebuilds the rows from domain locations and
 * favorites and applies the change with DiffUtil. expandCityRow splices a header and per-server
 * rows under the matching city, and setServerWithPing updates one server row's ping in place. View
 * holders report taps through the RowCallback methods, which either toggle a city's expanded state
 * or forward to the optional OnAdapterRowChanges listener. The itemList field drives positions,
 * view types and ids, so each change to it is paired with a notify call.
 */
package com.solrenex.ipvanish.presentation.features.main.locations.search.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import com.solrenex.ipvanish.domain.value.server.ServerPing
import com.vallazo.presentation.feature.BaseViewHolder
import com.solrenex.ipvanish.presentation.features.main.locations.isSelected
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.LocationsSearchListViewType.CityCategoryViewType
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.LocationsSearchListViewType.CityViewType
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.LocationsSearchListViewType.CountryCategoryViewType
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.LocationsSearchListViewType.CountryViewType
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.LocationsSearchListViewType.FastestViewType
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.LocationsSearchListViewType.ServerPingLoadHeaderType
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.LocationsSearchListViewType.ServerPingLoadType
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.value.LocationsSearchListAdapterRowItem as RowItem
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.value.LocationsSearchListAdapterRowItem.CityCategoryRowItem
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.value.LocationsSearchListAdapterRowItem.CityRowItem
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.value.LocationsSearchListAdapterRowItem.CountryCategoryRowItem
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.value.LocationsSearchListAdapterRowItem.CountryRowItem
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.value.LocationsSearchListAdapterRowItem.FastestRowItem
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.value.LocationsSearchListAdapterRowItem.ServerPingLoadHeaderRowItem
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.value.LocationsSearchListAdapterRowItem.ServerPingLoadRowItem
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.viewholder.CityCategoryLocationSearchViewHolder
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.viewholder.CityLocationSearchViewHolder
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.viewholder.CountryCategoryLocationSearchViewHolder
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.viewholder.CountryLocationSearchViewHolder
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.viewholder.FastestLocationSearchViewHolder
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.viewholder.ServerPingLoadHeaderViewHolder
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.viewholder.ServerPingLoadViewHolder
import com.solrenex.ipvanish.presentation.util.diffUtilCallback

/**
 * Acts as its own RowCallback: each holder gets the adapter in bind and calls rowClick or
 * favoritesClick on it.
 */
class LocationsSearchListAdapter(
    locationsList: List<ServerLocation> = listOf(),
    var clickListener: OnAdapterRowChanges? = null) :
    RecyclerView.Adapter<BaseViewHolder<RowItem>>(), BaseViewHolder.RowCallback<RowItem> {

    /**
     * Current rows in display order; setLocations replaces it whole, while collapseCityServers,
     * expandCityRow and setServerWithPing edit it in place.
     */
    private var itemList: MutableList<RowItem> = mutableListOf()

    /**
     * Receives the taps the adapter does not handle itself; both callbacks are skipped while
     * clickListener is null.
     */
    interface OnAdapterRowChanges {
        fun onRowClick(view: View, item: RowItem)
        fun onFavoritesClick(location: ServerLocation, isFavoriteEnabled: Boolean)
    }

    init {
        // Stable ids can only be turned on before an observer is attached, so this runs in init
        // ahead of the first setLocations.
        setHasStableIds(true)
        // Builds the first rows with no favorites and no saved target, diffing against the still
        // empty list.
        setLocations(locationsList, listOf())
    }

    private fun collapseCityServers(view: View, position: Int, cityRowItem: CityRowItem) {
        // Does nothing if the city is already collapsed.
        if (cityRowItem.isExpanded) {
            cityRowItem.isExpanded = false
            // Remove the server rows that directly follow the city row
            var childCount = 0
            var listIndex = position + 1
            val itemListSize = itemList.size
            // The index checked is always position + 1, because each removal shifts the next row
            // there; listIndex only caps the loop at the original tail length. Example: a city at
            // 3, a header and two servers at 4 to 6 and a country at 7 remove index 4 three times,
            // giving childCount 3.
            while (listIndex < itemListSize) {
                if (itemList[position + 1] is ServerPingLoadHeaderRowItem ||
                    itemList[position + 1] is ServerPingLoadRowItem) {
                    itemList.removeAt(position + 1)
                    childCount++
                } else {
                    break
                }
                listIndex++
            }

            // The city row is redrawn for its new state, the removed block is reported as one
            // range, and the listener hears about the tap last.
            notifyItemChanged(position)
            notifyItemRangeRemoved(position + 1, childCount)
            clickListener?.onRowClick(view, cityRowItem)
        }
    }

    /**
     * Only flips the flag and redraws the city row; the server rows themselves are inserted by
     * expandCityRow.
     */
    private fun expandCityServers(view: View, position: Int, cityRowItem: CityRowItem) {
        if (!cityRowItem.isExpanded) {
            cityRowItem.isExpanded = true

            notifyItemChanged(position)
            clickListener?.onRowClick(view, cityRowItem)
        }
    }

    /**
     * Output order is an optional fastest row, then the country header and countries, then the
     * city header and cities, in input order within each section. Example: [City A, Country X,
     * Fastest] with no favorites gives [Fastest, country header, Country X, city header, City A].
     */
    private fun mapLocationsList(locationsList: List<ServerLocation>, favoriteLocations: List<FavoriteLocation>, savedTarget: ConnectionTarget?): MutableList<RowItem> {
        // Shadows the itemList field, which this method leaves untouched.
        var itemList: MutableList<RowItem> = mutableListOf()
        val countryCategory: MutableList<RowItem> = mutableListOf(CountryCategoryRowItem())
        val cityCategory: MutableList<RowItem> = mutableListOf(CityCategoryRowItem())

        // Any location that is not fastest, a country or a city produces no row.
        locationsList.forEach { location ->
            when (location) {
                is ServerLocation.Fastest -> {
                    // Inserted at index 0 so it comes before both sections wherever it sits in the
                    // input.
                    itemList.add(0, FastestRowItem())
                }
                is ServerLocation.Country -> {
                    // A country counts as a favorite by matching code; a city, below, by matching
                    // name.
                    val isFavorite = favoriteLocations
                        .filterIsInstance<FavoriteLocation.Country>()
                        .any { it.code == location.code }

                    countryCategory.add(CountryRowItem(location,
                                                       isFavorite,
                                                       isSelected(location, savedTarget)))
                }
                is ServerLocation.City -> {
                    val isFavorite = favoriteLocations
                        .filterIsInstance<FavoriteLocation.City>()
                        .any { it.name == location.name }

                    cityCategory.add(CityRowItem(location,
                                                    isFavorite,
                                                    isSelected(location, savedTarget)))
                }
                else -> Unit
            }
        }

        // A section that holds only its header is left out, so no category title appears without
        // entries.
        if (countryCategory.size > 1) {
            itemList.addAll(countryCategory)
        }

        if (cityCategory.size > 1) {
            itemList.addAll(cityCategory)
        }

        return itemList
    }

    /**
     * Builds a header from the first server, then one row per server, each starting at ping 0L
     * until setServerWithPing fills it. Example: two servers give header(s0), row(s0), row(s1); an
     * empty list gives no rows.
     */
    private fun mapServerList(serverList: List<ServerLocation.Server>, currentConnectionTarget: ConnectionTarget): MutableList<RowItem> {
        var itemList: MutableList<RowItem> = mutableListOf()
        if (serverList.isNotEmpty()) {
            for (i in 0 until serverList.size + 1) {
                itemList.add(
                    if (i == 0) {
                        ServerPingLoadHeaderRowItem(serverList[0])
                    } else {
                        ServerPingLoadRowItem(isSelected(serverList[i - 1], currentConnectionTarget),
                                               ServerPing(0L, serverList[i - 1]))
                    });
            }
        }

        return itemList
    }

    /**
     * Inserts the rows under the city row whose location equals the first server's city; with no
     * servers or no such row, nothing changes.
     */
    fun expandCityRow(serverList: List<ServerLocation.Server>, currentConnectionTarget: ConnectionTarget) {
        val serverRowItems = mapServerList(serverList, currentConnectionTarget)
        if (serverRowItems.isNotEmpty()) {
            val city = serverList[0].city

            val cityIndex = itemList.indexOfFirst {
                it is CityRowItem && it.location == city
            }

            if (cityIndex >= 0) {
                itemList.addAll(cityIndex + 1, serverRowItems)
                notifyItemRangeInserted(cityIndex + 1, serverRowItems.size)
            }
        }
    }

    /**
     * The when has no else branch, so it names every row type; a new row type needs a branch here
     * and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (itemList[position]) {
            is CountryCategoryRowItem -> CountryCategoryViewType.value
            is CityCategoryRowItem -> CityCategoryViewType.value
            is FastestRowItem -> FastestViewType.value
            is CountryRowItem -> CountryViewType.value
            is CityRowItem -> CityViewType.value
            is ServerPingLoadHeaderRowItem -> ServerPingLoadHeaderType.value
            is ServerPingLoadRowItem -> ServerPingLoadType.value
        }
    }

    /**
     * Server rows under expanded cities are not rebuilt, since mapLocationsList emits none.
     */
    fun setLocations(locationsList: List<ServerLocation>, favoriteLocations: List<FavoriteLocation>, savedTarget: ConnectionTarget? = null) {
        var newList = mapLocationsList(locationsList, favoriteLocations, savedTarget)
        // DiffUtil reports inserts, removals, moves and changes between old and new rows through
        // this adapter's notify methods; then the new list becomes current.
        DiffUtil.calculateDiff(diffUtilCallback(itemList, newList)).dispatchUpdatesTo(this)
        itemList = newList.toMutableList()
    }

    /**
     * Matches the first server row by server name; with no match, getOrNull(-1) yields null and
     * nothing is redrawn.
     */
    fun setServerWithPing(serverPing: ServerPing) {
        val index = itemList.indexOfFirst {
            it is ServerPingLoadRowItem && it.serverPing.serverLocation.name == serverPing.serverLocation.name
        }

        val item = itemList.getOrNull(index)
        if (item != null) {
            if (item is ServerPingLoadRowItem) {
                // The row is changed in place, so only its position is notified instead of running
                // a diff.
                item.serverPing = serverPing
            }

            notifyItemChanged(index)
        }
    }

    /**
     * Only country and city rows forward favorite toggles; the others are dropped.
     */
    override fun favoritesClick(item: RowItem, isFavoriteEnabled: Boolean) {
        if (item is CountryRowItem) {
            clickListener?.onFavoritesClick(item.location, isFavoriteEnabled)
        } else if (item is CityRowItem) {
            clickListener?.onFavoritesClick(item.location, isFavoriteEnabled)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<RowItem>, position: Int) {
        holder.bind(itemList[position], this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<RowItem> {
        // Turns each view type value back into its holder; value 1 and any unknown value fall to
        // the city category holder.
        return when (viewType) {
            FastestViewType.value -> FastestLocationSearchViewHolder(parent)
            CountryCategoryViewType.value -> CountryCategoryLocationSearchViewHolder(parent)
            CountryViewType.value -> CountryLocationSearchViewHolder(parent)
            CityViewType.value -> CityLocationSearchViewHolder(parent)
            ServerPingLoadHeaderType.value -> ServerPingLoadHeaderViewHolder(parent)
            ServerPingLoadType.value -> ServerPingLoadViewHolder(parent)
            else -> CityCategoryLocationSearchViewHolder(parent)
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder<RowItem>) {
        // Lets the holder release its bound state before it returns to the pool.
        holder.clean()

        super.onViewRecycled(holder)
    }

    /**
     * Fastest, country and server rows forward every tap; city rows toggle expansion only from the
     * expand button and forward other taps; category and header rows are ignored.
     */
    override fun rowClick(view: View, position: Int, item: RowItem) {
        if (item is FastestRowItem) {
            this.clickListener?.onRowClick(view, item)
        } else if (item is CountryRowItem) {
            this.clickListener?.onRowClick(view, item)
        } else if (item is ServerPingLoadRowItem) {
            this.clickListener?.onRowClick(view, item)
        } else if (item is CityRowItem) {
            when (view.id) {
                R.id.servers_expand_button -> {
                    if (item.isExpanded) {
                        collapseCityServers(view, position, item)
                    } else {
                        expandCityServers(view, position, item)
                    }
                }
                else -> {
                    this.clickListener?.onRowClick(view, item)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * The id follows the row's hashCode, which stable ids use to match rows across updates.
     */
    override fun getItemId(position: Int): Long {
        return itemList[position].hashCode().toLong()
    }
}
