/*
 * Backs the location search screen by turning search terms, favorite toggles and city selections
 * into calls on injected interactors, then reporting results as LocationsSearchEvent values on one
 * LiveData. Each request subscribes on the IO scheduler and delivers there too, so results are
 * posted with postValue rather than set on the main thread. Companion functions receive the view
 * model explicitly and map each contract status to an event, a log line or an analytics call. City
 * server lists are cached in serversMap after their first successful fetch. Every server list that
 * is shown is followed by a ping request, whose results arrive as a separate event.
 */
package com.solrenex.ipvanish.presentation.features.main.locations.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract
import com.solrenex.ipvanish.application.interactor.location.PingServerContract
import com.solrenex.ipvanish.application.interactor.location.RetrieveCityServersContract
import com.solrenex.ipvanish.application.interactor.location.SearchLocationsContract
import com.solrenex.ipvanish.application.interactor.location.favorites.RemoveServerLocationFromFavoritesContract
import com.solrenex.ipvanish.application.interactor.location.favorites.SaveServerLocationAsFavoriteContract
import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import com.solrenex.ipvanish.presentation.util.isRunning
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Analytics event names sent through logViewFavoriteEvent only after a favorite is successfully
 * saved or removed.
 */
private const val FAVORITE_ADDED_ANALYTICS_NAME = "location_favorites_added"
private const val FAVORITE_REMOVED_ANALYTICS_NAME = "location_favorite_removed"

class LocationsSearchViewModel @Inject internal constructor(
    private val searchLocationsInteractor: SearchLocationsContract.Interactor,
    private val saveFavoriteLocationInteractor: SaveServerLocationAsFavoriteContract.Interactor,
    private val removeFavoriteLocationInteractor: RemoveServerLocationFromFavoritesContract.Interactor,
    private val retrieveCityServersInteractor: RetrieveCityServersContract.Interactor,
    private val pingServerInteractor: PingServerContract.Interactor,
    private val viewAnalyticsInteractor: ViewAnalyticsContract.Interactor
) : ViewModel() {

    /**
     * Single channel the view observes; values are posted from IO threads, so rapid posts may be
     * merged into the last one before the view sees them.
     */
    val locationsSearchEvent = MutableLiveData<LocationsSearchEvent>()
    /**
     * Set at the start of each search call, so it holds the latest term even if that search fails
     * or is still running.
     */
    var searchTerm: String = ""

    /**
     * Each handle starts as an already disposed Disposable, so the first isDisposed check passes
     * and the first dispose() call does nothing.
     */
    private var searchLocationsDisposable: Disposable = Disposables.disposed()
    private var saveFavoriteDisposable: Disposable = Disposables.disposed()
    private var removeFavoriteDisposable: Disposable = Disposables.disposed()
    private var pingRequestDisposable: Disposable = Disposables.disposed()
    private var viewFavoriteAnalyticsDisposable: Disposable = Disposables.disposed()
    private val disposables = CompositeDisposable()
    /**
     * Cache keyed by the city's hashCode(), holding its server list and selected target; entries
     * are only written in onCityServersStatus on success.
     */
    private val serversMap = HashMap<Int, Pair<List<ServerLocation.Server>, ConnectionTarget>>()

    // region View interactions

    fun search(term: String) {
        searchTerm = term
        // Cancels the previous search so an older term cannot post results after a newer one;
        // typing "lo" then "lon" cancels the "lo" request before "lon" starts.
        searchLocationsDisposable.dispose()
        // Posted before the request starts so the view can show a searching state right away.
        locationsSearchEvent.postValue(LocationsSearchEvent.SearchingLocations)
        searchLocationsDisposable = searchLocationsInteractor.execute(term)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { status -> onSearchStatus(this, status) },
                { error -> onSearchError(this, error) }
            )
            .addTo(disposables)
    }

    fun updateFavorite(location: ServerLocation, isFavoriteEnabled: Boolean) {
        if (isFavoriteEnabled) {
            // A save starts only when the previous save handle reports disposed, so a save
            // requested while another is still in flight is dropped rather than queued.
            if (saveFavoriteDisposable.isDisposed) {
                saveFavoriteDisposable = saveFavoriteLocationInteractor
                    .execute(location)
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { status -> onSaveFavoriteStatus(location, this, status) },
                        { error -> onSaveFavoriteError(location, error) }
                    )
                    .addTo(disposables)
            }
        } else {
            // Uses its own handle, so a removal can run at the same time as a save.
            if (removeFavoriteDisposable.isDisposed) {
                removeFavoriteDisposable = removeFavoriteLocationInteractor
                    .execute(location)
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { status -> onRemoveFavoriteStatus(location, this, status) },
                        { error -> onRemoveFavoriteError(location, error) }
                    )
                    .addTo(disposables)
            }
        }
    }

    fun loadCityServers(cityLocation: ServerLocation.City) {
        // A cache hit skips the network fetch but still triggers a ping, so the list is shown at
        // once and latencies update later.
        val data = serversMap[cityLocation.hashCode()]
        if (data != null) {
            val (serverList, target) = data
            locationsSearchEvent.postValue(LocationsSearchEvent.ServerListLoaded(serverList, target))
            requestServerWithUpdatedPing(serverList)
        } else {
            // This subscription is kept only in the composite, so a second city tapped quickly
            // starts a parallel fetch rather than replacing the first.
            retrieveCityServersInteractor
                .execute(cityLocation)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    { status -> onCityServersStatus(this, cityLocation, status) },
                    { error -> onLoadCityServersError(this, error) }
                )
                .addTo(disposables)
        }
    }

    // endregion

    // region Lifecycle

    public override fun onCleared() {
        // Disposes every subscription added to the composite so no callback posts to the LiveData
        // after the view model is cleared.
        disposables.dispose()
        super.onCleared()
    }

    // endregion


    fun logViewFavoriteEvent(event: ViewAnalyticsContract.Event.NamedEvent) {
        // A new event is sent only when isRunning() is false for the current handle; this
        // subscription is not added to the composite.
        if (!viewFavoriteAnalyticsDisposable.isRunning()) {
            viewFavoriteAnalyticsDisposable = viewAnalyticsInteractor
                .execute(event)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    ::onViewFavoriteEventStatus,
                    ::onViewFavoriteEventError
                )
        }
    }

    // region Helpers

    // Pings the given servers, cancelling any ping request still in flight
    private fun requestServerWithUpdatedPing(serverLocationList: List<ServerLocation.Server>) {
        // Disposing first means only the most recent list's pings are delivered when cities are
        // opened back to back.
        pingRequestDisposable.dispose()
        pingRequestDisposable = pingServerInteractor
            .execute(serverLocationList)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { status -> onPingStatus(this, status) },
                ::onPingError
            )
            .addTo(disposables)
    }

    // endregion

    companion object {
        /**
         * Maps each search status one-to-one to a view event; an empty term resets the screen to
         * its initial state instead of showing no results.
         */
        private fun onSearchStatus(model: LocationsSearchViewModel, status: SearchLocationsContract.Status) {
            when (status) {
                is SearchLocationsContract.Status.EmptySearchTerm -> model.locationsSearchEvent.postValue(LocationsSearchEvent.InitialSearchState)
                is SearchLocationsContract.Status.SearchResults ->
                    model.locationsSearchEvent.postValue(LocationsSearchEvent.LoadingSearchLocations(status.locationList, status.favoriteLocations, status.savedTarget))
                is SearchLocationsContract.Status.NoSearchResults -> model.locationsSearchEvent.postValue(LocationsSearchEvent.NoSearchResults)
                is SearchLocationsContract.Status.UnableToRetrieveLocationsFailure -> model.locationsSearchEvent.postValue(LocationsSearchEvent.UnableToRetrieveSearchLocations)
            }
        }

        private fun onPingError(error: Throwable) {
            Timber.e(error, "Error while requesting server ping")
        }

        private fun onPingStatus(model: LocationsSearchViewModel, status: PingServerContract.Status) {
            // Any other ping status is dropped without posting or logging.
            if (status is PingServerContract.Status.Success) {
                model.locationsSearchEvent.postValue(LocationsSearchEvent.ServerPingLoaded(status.serverPing))
            }
        }

        private fun onSearchError(model: LocationsSearchViewModel, error: Throwable) {
            Timber.e(error, "Error while searching for server locations")
            // A thrown error is reported to the view the same way as the interactor's own
            // retrieval-failure status.
            model.locationsSearchEvent.postValue(LocationsSearchEvent.UnableToRetrieveSearchLocations)
        }

        private fun onCityServersStatus(
            model: LocationsSearchViewModel,
            city: ServerLocation.City,
            status: RetrieveCityServersContract.Status
        ) {
            when (status) {
                is RetrieveCityServersContract.Status.Success -> {
                    // Stored before posting, so a later loadCityServers for the same city is
                    // served from the cache.
                    model.serversMap[city.hashCode()] = status.serverList to status.selectedTarget
                    model.locationsSearchEvent.postValue(LocationsSearchEvent.ServerListLoaded(status.serverList, status.selectedTarget))
                    model.requestServerWithUpdatedPing(status.serverList)
                }

                is RetrieveCityServersContract.Status.UnableToRetrieveCityServersFailure ->
                    model.locationsSearchEvent.postValue(LocationsSearchEvent.UnableToLoadListFailure)
            }
        }

        private fun onLoadCityServersError(model: LocationsSearchViewModel, error: Throwable) {
            // Unlike the other handlers, this one passes the throwable itself to the view inside
            // the event.
            Timber.e(error)
            model.locationsSearchEvent.postValue(LocationsSearchEvent.UnknownErrorFailure(error))
        }

        /**
         * Analytics results need no UI reaction.
         */
        private fun onViewFavoriteEventStatus(status: ViewAnalyticsContract.Status) {
            //noop
        }

        private fun onViewFavoriteEventError(error: Throwable) {
            Timber.e(error, "Error sending view favorite event.")
        }

        private fun onSaveFavoriteStatus(
            location: ServerLocation,
            model: LocationsSearchViewModel,
            status: SaveServerLocationAsFavoriteContract.Status
        ) {
            // Any status other than Success or UnableToCompleteFailure is ignored.
            when (status) {
                is SaveServerLocationAsFavoriteContract.Status.Success -> {
                    Timber.i("Favorite saved correctly for $location")
                    // Chained from the save result, so the analytics event is sent only after the
                    // save is confirmed.
                    model.logViewFavoriteEvent(ViewAnalyticsContract.Event.NamedEvent(FAVORITE_ADDED_ANALYTICS_NAME))
                }
                is SaveServerLocationAsFavoriteContract.Status.UnableToCompleteFailure -> Timber.e(status.throwable)
                else -> Unit
            }
        }

        private fun onSaveFavoriteError(location: ServerLocation, error: Throwable) {
            Timber.e(error, "Error while saving favorite $location")
        }

        private fun onRemoveFavoriteStatus(
            location: ServerLocation,
            model: LocationsSearchViewModel,
            status: RemoveServerLocationFromFavoritesContract.Status
        ) {
            // Only Success is acted on; every other status is ignored, including failures.
            when (status) {
                is RemoveServerLocationFromFavoritesContract.Status.Success -> {
                    Timber.i("Favorite removed correctly for $location")
                    // Goes through the same running guard as saves, so this event is skipped if an
                    // earlier analytics request is still running.
                    model.logViewFavoriteEvent(ViewAnalyticsContract.Event.NamedEvent(FAVORITE_REMOVED_ANALYTICS_NAME))
                }
                else -> Unit
            }
        }

        /**
         * Errors from removal are only logged; the view gets no event for them.
         */
        private fun onRemoveFavoriteError(location: ServerLocation, error: Throwable) {
            Timber.e(error, "Error while removing favorite $location")
        }
    }
}
