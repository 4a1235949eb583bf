/*
 * Row models for the location search list: three fixed rows with no data (fastest, country
 * heading, city heading), country and city result rows, and a header plus a row per server ping.
 * Each row carries a string id built from its content. Every subclass bases hashCode on that id,
 * while its own equals decides which fields make two rows the same.
 */
package com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.value

import com.solrenex.ipvanish.domain.value.server.ServerLocation
import com.solrenex.ipvanish.domain.value.server.ServerPing
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.value.LocationsListAdapterRowItem

/**
 * The id is the only state shared by all rows; rows with equal ids always share a hashCode, which
 * keeps the equals overrides below within the hashCode contract.
 */
sealed class LocationsSearchListAdapterRowItem(val id: String) {

    /**
     * Uses its class name as id, so every instance equals every other instance of the same class;
     * the two category rows below follow the same rule.
     */
    class FastestRowItem : LocationsSearchListAdapterRowItem(FastestRowItem::class.java.name) {
        override fun equals(other: Any?): Boolean {
            return other is FastestRowItem
        }

        override fun hashCode(): Int = id.hashCode()
    }

    class CountryCategoryRowItem :
        LocationsSearchListAdapterRowItem(CountryCategoryRowItem::class.java.name) {
        override fun equals(other: Any?): Boolean {
            return other is CountryCategoryRowItem
        }

        override fun hashCode(): Int = id.hashCode()
    }

    class CityCategoryRowItem : LocationsSearchListAdapterRowItem(CityCategoryRowItem::class.java.name) {
        override fun equals(other: Any?): Boolean {
            return other is CityCategoryRowItem
        }

        override fun hashCode(): Int = id.hashCode()
    }

    /**
     * Identity is the country code alone; isFavorite and isSelected are left out of equals, so two
     * rows differing only in those flags compare equal.
     */
    class CountryRowItem(
        val location: ServerLocation.Country,
        val isFavorite: Boolean = false,
        override var isSelected: Boolean
    ) :
        LocationsSearchListAdapterRowItem(location.code),
        LocationsListAdapterRowItem.SelectableItemRow {

        override fun equals(other: Any?): Boolean {
            return if (other is CountryRowItem) {
                location.code == other.location.code
            } else false
        }

        override fun hashCode(): Int = id.hashCode()
    }

    class CityRowItem(
        val location: ServerLocation.City,
        val isFavorite: Boolean = false,
        override var isSelected: Boolean,
        var isExpanded: Boolean = false
    ) :
        LocationsSearchListAdapterRowItem(location.country.code + location.name),
        LocationsListAdapterRowItem.SelectableItemRow {

        override fun equals(other: Any?): Boolean {
            return if (other is CityRowItem) {
                location.country.code == other.location.country.code && location.name == other.location.name
            } else false
        }

        override fun hashCode(): Int = id.hashCode()
    }

    /**
     * The id is country code, city name and this class name joined, so a header never shares an id
     * with the city row of the same city.
     */
    class ServerPingLoadHeaderRowItem(location: ServerLocation.Server) :
        LocationsSearchListAdapterRowItem(location.city.country.code + location.city.name + ServerPingLoadHeaderRowItem::class.java.name) {

        override fun equals(other: Any?): Boolean {
            // Compares id hash codes rather than the ids themselves.
            return other is ServerPingLoadHeaderRowItem && this.hashCode() == other.hashCode()
        }

        override fun hashCode(): Int = id.hashCode()
    }

    /**
     * The id is the server's location name; isSelected and serverPing are mutable vars.
     */
    class ServerPingLoadRowItem(
        override var isSelected: Boolean = false,
        var serverPing: ServerPing
    ) :
        LocationsSearchListAdapterRowItem(serverPing.serverLocation.name),
        LocationsListAdapterRowItem.SelectableItemRow {

        /**
         * Unlike the other rows, equality also needs matching latency and selection, so a row with
         * a new ping result or selection state compares unequal while keeping the same hashCode.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is ServerPingLoadRowItem) {
                id == other.id && serverPing.latency == other.serverPing.latency && isSelected == other.isSelected
            } else {
                false
            }
        }

        override fun hashCode(): Int = id.hashCode()
    }
}
