package com.solrenex.ipvanish.presentation.features.main.locations.adapter.value

import com.solrenex.ipvanish.domain.value.server.ServerLocation
import com.solrenex.ipvanish.domain.value.server.ServerPing
import java.io.Serializable

/**
 * Rows are told apart by id, which each subclass builds from its location, its class name or both.
 * The private constructor keeps every row kind inside this file.
 */
sealed class LocationsListAdapterRowItem private constructor(val id: String) {

    interface SelectableItemRow {
        var isSelected: Boolean
    }

    class CityRowItem(
        override var isSelected: Boolean = false,
        val location: ServerLocation.City,
        var isExpanded: Boolean = false,
        var isFavorite: Boolean = false,
        var isAvailable: Boolean = true,
    ) : LocationsListAdapterRowItem(id = location.country.code + location.name), SelectableItemRow,
        Serializable {

        /**
         * Equality compares the id and the expanded and selected flags, so two rows of the same city
         * in the same state are equal. Identity has to come from id, which hashCode uses.
         */
        override fun equals(other: Any?): Boolean =
            other is CityRowItem && other.id == id && other.isExpanded == isExpanded && other.isSelected == isSelected

        override fun hashCode(): Int {
            return id.hashCode()
        }
    }

    class CountryRowItem(
        override var isSelected: Boolean = false,
        val location: ServerLocation.Country,
        var isFavorite: Boolean = false,
        var isAvailable: Boolean = true,
    ) : LocationsListAdapterRowItem(id = location.code), SelectableItemRow, Serializable {

        /**
         * Only the id and the selection flag are compared, so a change to the favorite or availability flag
         * alone does not make two rows unequal.
         */
        override fun equals(other: Any?): Boolean =
            other is CountryRowItem && other.id == id && other.isSelected == isSelected

        override fun hashCode(): Int {
            return id.hashCode()
        }
    }

    class ServerPingLoadRowItem(
        override var isSelected: Boolean = false,
        var serverPing: ServerPing,
    ) : LocationsListAdapterRowItem(serverPing.serverLocation.name), SelectableItemRow {

        /**
         * Two pings compare equal when their id, latency and selection match.
         */
        override fun equals(other: Any?): Boolean {
            return other is ServerPingLoadRowItem &&
                    other.id == this.id &&
                    other.serverPing.latency == this.serverPing.latency &&
                    isSelected == other.isSelected
        }

        override fun hashCode(): Int {
            return id.hashCode()
        }
    }

    class ServerPingLoadHeaderRowItem(location: ServerLocation.Server) :
        LocationsListAdapterRowItem(id = location.city.country.code + location.city.name + ServerPingLoadHeaderRowItem::class.java.name) {

        override fun equals(other: Any?): Boolean {
            // Comparing hash codes ties equality to id.hashCode(), so two headers whose ids
            // collide on hash also count as equal.
            return other is ServerPingLoadHeaderRowItem && this.hashCode() == other.hashCode()
        }

        override fun hashCode(): Int {
            return id.hashCode()
        }
    }

    class CountryCategoryRowItem :
        LocationsListAdapterRowItem(id = CountryCategoryRowItem::class.java.name) {

        override fun equals(other: Any?): Boolean {
            return other is CountryCategoryRowItem
        }

        override fun hashCode(): Int {
            return id.hashCode()
        }
    }

    class CityCategoryRowItem :
        LocationsListAdapterRowItem(id = CityCategoryRowItem::class.java.name) {

        override fun equals(other: Any?): Boolean {
            return other is CityCategoryRowItem
        }

        override fun hashCode(): Int {
            return id.hashCode()
        }
    }
}
