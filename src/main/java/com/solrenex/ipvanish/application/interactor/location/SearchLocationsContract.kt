/*
 * Defines the search contract: a SearchEvent carries the entered term, and the Interactor's
 * execute(term) emits one Status. That Status is either the matching locations with the favorites
 * and the saved target, no results, an empty term, or a failure to load locations.
 */
package com.solrenex.ipvanish.application.interactor.location

import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import io.reactivex.Single

interface SearchLocationsContract {

    sealed class Event {
        data class SearchEvent(val searchTerm: String) : Event()
    }

    interface Interactor {
        fun execute(term: String): Single<Status>
    }

    sealed class Status {

        class SearchResults(
                val locationList: List<ServerLocation>,
                val favoriteLocations: List<FavoriteLocation>,
                val savedTarget: ConnectionTarget
        ) : Status()

        object NoSearchResults : Status()

        object EmptySearchTerm : Status()

        object UnableToRetrieveLocationsFailure : Status()

    }

}
