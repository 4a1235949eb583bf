/*
 * Shows location rows (countries, cities, category rows, server headers and server ping rows) in a
 * RecyclerView, with ListAdapter's currentList as the only data. showCountryList and showCityList
 * replace the whole list. The city expand button flips the row's isExpanded flag and tells the
 * listener. The caller then passes that city's servers to expandCityRow, which inserts a header
 * and ping rows right after the city, and collapseCityServers removes them again. Clicks from view
 * holders come back through rowClick and favoritesClick and go on to adapterListener, while the
 * recyclerView saved at attach time is used to smooth-scroll focused rows.
 */
package com.solrenex.ipvanish.presentation.features.main.locations.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import com.solrenex.ipvanish.domain.value.server.ServerPing
import com.vallazo.presentation.feature.BaseViewHolder
import com.solrenex.ipvanish.presentation.features.main.locations.isSelected
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.LocationsListViewType.CityCategoryViewType
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.LocationsListViewType.CityViewType
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.LocationsListViewType.CountryCategoryViewType
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.LocationsListViewType.CountryViewType
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.LocationsListViewType.ServerPingLoadHeaderType
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.LocationsListViewType.ServerPingLoadType
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.value.LocationsListAdapterRowItem
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.value.LocationsListAdapterRowItem.CityCategoryRowItem
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.value.LocationsListAdapterRowItem.CityRowItem
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.value.LocationsListAdapterRowItem.CountryCategoryRowItem
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.value.LocationsListAdapterRowItem.CountryRowItem
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.value.LocationsListAdapterRowItem.ServerPingLoadHeaderRowItem
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.value.LocationsListAdapterRowItem.ServerPingLoadRowItem
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.viewholder.CityCategoryLocationViewHolder
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.viewholder.CityLocationViewHolder
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.viewholder.CountryCategoryLocationViewHolder
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.viewholder.CountryLocationViewHolder
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.viewholder.ServerPingLoadHeaderViewHolder
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.viewholder.ServerPingLoadViewHolder

open class LocationsListAdapter :
    ListAdapter<LocationsListAdapterRowItem, BaseViewHolder<LocationsListAdapterRowItem>>(
        DiffCallback()
    ), BaseViewHolder.RowCallback<LocationsListAdapterRowItem> {

    init {
        // Ids come from getItemId, which uses each row's hashCode.
        setHasStableIds(true)
    }

    /**
     * Gets row clicks, favorite toggles and the sort-complete signal; every call goes through a
     * safe call, so while it is null these events are dropped.
     */
    var adapterListener: OnAdapterRowChanges<LocationsListAdapterRowItem>? = null
    /**
     * Set in onAttachedToRecyclerView and read by the focus listener; a row gaining focus before
     * attach would throw UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView

    /**
     * Rows are matched by server location name, not identity, so a ping for a server whose city is
     * not expanded finds no row and is ignored.
     */
    fun setServerWithPing(serverPing: ServerPing) {
        val items = currentList
        val index = items.indexOfFirst {
            it is ServerPingLoadRowItem &&
                    it.serverPing.serverLocation.name == serverPing.serverLocation.name
        }

        // INDEX_NOT_FOUND is -1, the value indexOfFirst returns when nothing matches.
        if (index != INDEX_NOT_FOUND) {
            val item = items[index] as ServerPingLoadRowItem
            // The existing row object is changed in place and no list is submitted, so only the
            // notifyItemChanged call below makes the row redraw.
            item.serverPing = serverPing

            notifyItemChanged(index)
        }
    }

    /**
     * Does nothing unless the row is expanded, so a second collapse click cannot remove rows that
     * are not server rows.
     */
    open fun collapseCityServers(view: View, position: Int, cityRowItem: CityRowItem) {
        if (cityRowItem.isExpanded) {
            val list = currentList.toMutableList()

            // The flag is set on the shared row object before the copy is submitted, so the redraw
            // comes from notifyItemChanged rather than from the diff.
            cityRowItem.isExpanded = false
            notifyItemChanged(position)

            // Server rows follow the city row directly; remove them until another row type is reached
            for (i in position + 1 until list.size) {
                // The index stays at position + 1 because each removal shifts the next row into
                // that slot; for example, with the city at 3, a header at 4, servers at 5 and 6
                // and a country at 7, index 4 is removed three times and then the country stops
                // the loop. If server rows run to the end, the loop count equals the rows left, so
                // all of them go.
                if (list[position + 1] is ServerPingLoadHeaderRowItem ||
                    list[position + 1] is ServerPingLoadRowItem
                ) {
                    list.removeAt(position + 1)
                } else {
                    break
                }
            }

            // submitList diffs in the background, and the listener gets the position the city had
            // when it was clicked.
            submitList(list)
            adapterListener?.onRowClick(view, position, cityRowItem)
        }
    }

    open fun expandCityServers(view: View, position: Int, cityRowItem: CityRowItem) {
        if (!cityRowItem.isExpanded) {
            // Server rows are not added here. They are added later when expandCityRow is called
            // with the server list, so this only marks and redraws the row and tells the listener.
            cityRowItem.isExpanded = true
            notifyItemChanged(position)

            adapterListener?.onRowClick(view, position, cityRowItem)
        }
    }

    /**
     * Expects every server to belong to one city, which is read from the first server; an empty
     * list returns early, before first() could throw.
     */
    fun expandCityRow(
        serverList: List<ServerLocation.Server>,
        currentConnectionTarget: ConnectionTarget
    ) {
        val newList = mapServerList(serverList, currentConnectionTarget)
        if (newList.isEmpty()) return

        val location = serverList.first().city
        val cityIndex = currentList.indexOfFirst {
            it is CityRowItem && it.location == location
        }
        // If no city row holds that location, for example because the country list is now shown,
        // nothing is inserted.
        if (cityIndex >= 0) {
            val list = currentList.toMutableList()
            // Example: with the city at 2 and three servers, the header goes to 3, the servers to
            // 4 to 6, and later rows shift down by four.
            list.addAll(cityIndex + 1, newList)
            submitList(list)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: BaseViewHolder<LocationsListAdapterRowItem>, position: Int) {
       // The focus listener reads the holder's current adapter position, so it stays correct after
       // rows are inserted or removed.
       val cont = currentList[position]
        // Passing this as the RowCallback is how holder clicks reach rowClick and favoritesClick.
        holder.bind(cont,this)
        with(holder.itemView) {
            // Each bind replaces the previous listener, so a recycled view does not keep the
            // listener of the row it showed before.
            setOnFocusChangeListener { v, hasFocus ->
                val currentPosition = holder.adapterPosition
                // NO_POSITION appears while the holder is being removed or the layout is pending,
                // and then no scroll starts.
                if(hasFocus && currentPosition != RecyclerView.NO_POSITION) {
                    val smoothScroller: RecyclerView.SmoothScroller = CenterSmoothScroller(recyclerView.context)
                    smoothScroller.targetPosition = currentPosition
                    // If no layout manager is set, the safe call skips the scroll.
                    recyclerView.layoutManager?.startSmoothScroll(smoothScroller)

                }

            }
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder<LocationsListAdapterRowItem>) {
        // Lets the holder release what it bound before the view is reused.
        holder.clean()
        super.onViewRecycled(holder)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<LocationsListAdapterRowItem> {
        // Reverses getItemViewType; any value not listed, including 6, builds a
        // CityCategoryLocationViewHolder.
        return when (viewType) {
            CountryViewType.value -> CountryLocationViewHolder(parent)
            CityViewType.value -> CityLocationViewHolder(parent)
            ServerPingLoadHeaderType.value -> ServerPingLoadHeaderViewHolder(parent)
            ServerPingLoadType.value -> ServerPingLoadViewHolder(parent)
            CountryCategoryViewType.value -> CountryCategoryLocationViewHolder(parent)
            else -> CityCategoryLocationViewHolder(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val rowItem = currentList[position]
        // With no else branch, this when expression compiles only while it covers every row item
        // subtype, so a new row kind needs a branch here and a view type.
        return when (rowItem) {
            is CountryRowItem -> {
                CountryViewType.value
            }
            is CityRowItem -> {
                CityViewType.value
            }
            is ServerPingLoadHeaderRowItem -> {
                ServerPingLoadHeaderType.value
            }
            is ServerPingLoadRowItem -> {
                ServerPingLoadType.value
            }
            is CityCategoryRowItem -> {
                CityCategoryViewType.value
            }
            is CountryCategoryRowItem -> {
                CountryCategoryViewType.value
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // Rows that are equal by hashCode share an id, and a row whose hashed fields change gets a
        // new id.
        return currentList[position].hashCode().toLong()
    }

    /**
     * Replaces the whole list with city rows, so any inserted server rows disappear.
     */
    private fun mapCityLocationsList(
        cityLocationList: List<ServerLocation.City>,
        favoriteLocations: List<FavoriteLocation>,
        currentConnectionTarget: ConnectionTarget
    ) {
        val rowItems: MutableList<LocationsListAdapterRowItem> = ArrayList(cityLocationList.size)
        for (i in cityLocationList.indices) {
            val isSelected = cityLocationList[i].isSelected(currentConnectionTarget)
            // Favorites match a city by name, and the favorites list is filtered again for each
            // city.
            val isFavorite = favoriteLocations.filterIsInstance<FavoriteLocation.City>().any {it.name == cityLocationList[i].name}

            rowItems.add(CityRowItem(isSelected, cityLocationList[i], isFavorite = isFavorite))
        }

        // onSortingComplete runs only after the diff is applied, and only for city lists; the
        // country list is submitted without a callback.
        submitList(rowItems) {
            adapterListener?.onSortingComplete()
        }
    }

    private fun mapCountryLocationsList(
        countryLocationsList: List<ServerLocation.Country>,
        favoriteLocations: List<FavoriteLocation>,
        currentConnectionTarget: ConnectionTarget
    ) {
        val rowItems: MutableList<LocationsListAdapterRowItem> = ArrayList(countryLocationsList.size)
        for (i in countryLocationsList.indices) {
            val isSelected = countryLocationsList[i].isSelected(currentConnectionTarget)
            // Favorites match a country by code, not by name.
            val isFavorite = favoriteLocations.filterIsInstance<FavoriteLocation.Country>().any { it.code == countryLocationsList[i].code }

            rowItems.add(CountryRowItem(isSelected, countryLocationsList[i], isFavorite))
        }

        submitList(rowItems)
    }

    /**
     * Returns a header followed by one ping row per server, n + 1 rows in all, or an empty list
     * when there are no servers; open so subclasses can change the rows.
     */
    open fun mapServerList(
        serverList: List<ServerLocation.Server>,
        currentConnectionTarget: ConnectionTarget
    ): List<LocationsListAdapterRowItem> {
        var rowItems: MutableList<LocationsListAdapterRowItem>

        if (serverList.isEmpty()) {
            rowItems = ArrayList()
        } else {
            val size = serverList.size + 1
            rowItems = ArrayList(size)

            for (i in 0 until size) {
                // Example: with two servers, index 0 becomes the header for server 0, and indexes
                // 1 and 2 become ping rows for servers 0 and 1.
                val rowItem = if (i == 0) {
                    ServerPingLoadHeaderRowItem(serverList[0])
                } else {
                    // Latency starts at 0 until setServerWithPing swaps in a measured ping.
                    val serverPingRowItem = ServerPingLoadRowItem(
                        serverPing = ServerPing(
                            serverLocation = serverList[i - 1],
                            latency = 0
                        ),
                        isSelected = serverList[i - 1].isSelected(currentConnectionTarget)
                    )

                    serverPingRowItem
                }

                rowItems.add(rowItem)
            }
        }

        return rowItems
    }

    /**
     * Country and server rows go straight to the listener. On a city row only the expand button
     * toggles; any other view id is forwarded, and expand or collapse also notify the listener
     * themselves.
     */
    override fun rowClick(view: View, position: Int, item: LocationsListAdapterRowItem) {
        when (item) {
            is CountryRowItem, is ServerPingLoadRowItem -> {
                adapterListener?.onRowClick(view, position, item)
            }
            is CityRowItem -> {
                when (view.id) {
                    R.id.servers_expand_button -> {
                        if (item.isExpanded) {
                            collapseCityServers(view, position, item)
                        } else {
                            expandCityServers(view, position, item)
                        }
                    }
                    else -> {
                        adapterListener?.onRowClick(view, position, item)
                    }
                }
            }
            is CountryCategoryRowItem, is CityCategoryRowItem -> {
                // Category rows do not react to clicks
            }
            else -> Unit
        }
    }

    override fun favoritesClick(item: LocationsListAdapterRowItem, isFavoriteEnabled: Boolean) {
        adapterListener?.onFavoriteToggleClick(item, isFavoriteEnabled)
    }

    fun showCountryList(
        countryLocationsList: List<ServerLocation.Country>,
        currentConnectionTarget: ConnectionTarget,
        favoriteLocations: List<FavoriteLocation>
    ) {
        mapCountryLocationsList(countryLocationsList, favoriteLocations, currentConnectionTarget)
    }

    fun showCityList(
        cityLocationList: List<ServerLocation.City>,
        currentConnectionTarget: ConnectionTarget,
        favoriteLocations: List<FavoriteLocation>
    ) {
        mapCityLocationsList(cityLocationList, favoriteLocations, currentConnectionTarget)
    }

    /**
     * The count follows currentList, the same list that getItemViewType and onBindViewHolder
     * index.
     */
    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Items count as the same row when their id matches, and as unchanged when they are equal.
     */
    class DiffCallback : DiffUtil.ItemCallback<LocationsListAdapterRowItem>() {
        override fun areItemsTheSame(
            oldItem: LocationsListAdapterRowItem,
            newItem: LocationsListAdapterRowItem
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: LocationsListAdapterRowItem,
            newItem: LocationsListAdapterRowItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Among these methods, this adapter calls onRowClick, onFavoriteToggleClick and
     * onSortingComplete.
     */
    interface OnAdapterRowChanges<T> {

        fun onRowClick(view: View, position: Int, item: T)

        fun onFavoritesRowClick(view: View, position: Int, item: T)

        fun onFavoriteToggleClick(item: T, isFavoriteEnabled: Boolean)

        fun onFavoriteToggleClickFromFavorites(item: T, isFavoriteEnabled: Boolean)

        fun onSortingComplete()
    }
}
