/*
 * Backs the locations screen by running interactor use cases on the RxJava IO scheduler and
 * turning each returned Status into a LocationsEvent or FavoritesEvent posted to LiveData for the
 * UI to observe. It covers country and city lists, per-city server lists, server pings, favorites,
 * the selected target, VPN connection, server refresh and analytics. Each request kind has its own
 * Disposable field, so a method can either skip a call while the previous run is live or cancel
 * that run and start again. Most subscriptions also go into a shared CompositeDisposable that
 * onCleared disposes. Per-city server lists are cached in serversMap until clearCache, and each
 * shown server list is followed by a ping request whose results arrive as separate events.
 */
package com.solrenex.ipvanish.presentation.features.main.locations

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract
import com.solrenex.ipvanish.application.interactor.connectivity.ConnectToVpnContract
import com.solrenex.ipvanish.application.interactor.location.PingServerContract
import com.solrenex.ipvanish.application.interactor.location.RetrieveCityLocationsContract
import com.solrenex.ipvanish.application.interactor.location.RetrieveCityServersContract
import com.solrenex.ipvanish.application.interactor.location.RetrieveCountryLocationsContract
import com.solrenex.ipvanish.application.interactor.location.UpdateSelectedTargetContract
import com.solrenex.ipvanish.application.interactor.location.favorites.RemoveServerLocationFromFavoritesContract
import com.solrenex.ipvanish.application.interactor.location.favorites.RetrieveFavoriteLocationsContract
import com.solrenex.ipvanish.application.interactor.location.favorites.SaveServerLocationAsFavoriteContract
import com.solrenex.ipvanish.application.interactor.refreshservers.RefreshServersContract
import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import com.solrenex.ipvanish.presentation.util.isRunning
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Built by injection. Each interactor's execute() returns an Rx source of a contract-specific
 * Status type, and the private handlers below switch over that type.
 */
class LocationsViewModel @Inject internal constructor(
    private val retrieveCountryLocationsInteractor: RetrieveCountryLocationsContract.Interactor,
    private val retrieveCityLocationsInteractor: RetrieveCityLocationsContract.Interactor,
    private val retrieveCityServersInteractor: RetrieveCityServersContract.Interactor,
    private val pingServerInteractor: PingServerContract.Interactor,
    private val saveSelectedInteractor: UpdateSelectedTargetContract.Interactor,
    private val retrieveFavoriteLocationsInteractor: RetrieveFavoriteLocationsContract.Interactor,
    private val saveFavoriteLocationInteractor: SaveServerLocationAsFavoriteContract.Interactor,
    private val removeFavoriteLocationInteractor: RemoveServerLocationFromFavoritesContract.Interactor,
    private val connectToVpnInteractor: ConnectToVpnContract.Interactor,
    private val refreshServersInteractor: RefreshServersContract.Interactor,
    private val viewAnalyticsInteractor: ViewAnalyticsContract.Interactor
) : ViewModel() {

    /**
     * Only stored and handed back through its getter and setter; nothing in this class reads it.
     * Because a ViewModel outlives configuration changes, the value survives them too.
     */
    private var selectedListId: Int = 0
    /**
     * The last sort passed to loadCityServerLocationsSortedBy. A city favorite change reuses it
     * when it reloads the city list, so the list keeps its order.
     */
    private var citySortState: LocationsSortingType = LocationsSortingType.ByNameAsc
    /**
     * Carries list, server, ping, connection, refresh and selection results. Callbacks run on IO
     * threads, so every write uses postValue; several posts made before the main thread dispatches
     * can collapse into the last one.
     */
    private val locationsEvent = MutableLiveData<LocationsEvent>()
    /**
     * A separate stream for favorites: Loading, then FavoritesLoaded or FavoritesFailure.
     */
    private val favoriteLocationsEvent = MutableLiveData<FavoritesEvent>()

    /**
     * Collects subscriptions so that onCleared can cancel them in one call.
     */
    private val disposables = CompositeDisposable()

    /**
     * Each field starts as an already-disposed Disposable, so the first isDisposed check passes
     * and the first request runs without a null check.
     */
    private var countryListDisposable: Disposable = Disposables.disposed()
    private var cityListDisposable: Disposable = Disposables.disposed()
    private var sortingCitiesByNameDisposable: Disposable = Disposables.disposed()
    /**
     * Shared by the main-list and favorites ping paths, so starting a ping on either side cancels
     * one running on the other.
     */
    private var pingRequestDisposable: Disposable = Disposables.disposed()
    private var saveSelectedServerDisposable: Disposable = Disposables.disposed()
    private var favoriteLocationsDisposable: Disposable = Disposables.disposed()
    private var saveFavoriteDisposable: Disposable = Disposables.disposed()
    private var removeFavoriteDisposable: Disposable = Disposables.disposed()
    private var connectToVpnDisposable: Disposable = Disposables.disposed()
    private var refreshServersDisposable: Disposable = Disposables.disposed()
    private var viewFavoriteAnalyticsDisposable: Disposable = Disposables.disposed()

    /**
     * Key is City.hashCode(), value is that city's servers with the selected target. Both
     * city-server success handlers fill it, both load methods read it, and clearCache empties it.
     */
    private val serversMap: HashMap<Int, Pair<List<ServerLocation.Server>, ConnectionTarget>>
        = HashMap()

    /**
     * Starts true, is overwritten by each successful favorites load, and can be set directly
     * through setFavoriteLocationsEmpty.
     */
    private var isFavoriteLocationsEmpty: Boolean = true

    /**
     * Defaults to Fastest. The UI changes it through the setter, and saveCurrentSelectedTarget
     * persists whatever value it holds at call time.
     */
    private var currentSelectedTarget: ConnectionTarget = ConnectionTarget.Fastest

    init {
        // Favorites load as soon as the ViewModel is created, so the favorites stream already
        // shows Loading and then a result before the screen asks.
        loadFavoriteLocations()
    }

    /**
     * Switching to the country view cancels any live city-list subscription. A call made while a
     * country request is still live posts nothing and starts nothing, so only one subscription
     * feeds the list.
     */
    fun loadCountryServerLocations() {
        cityListDisposable.dispose()
        sortingCitiesByNameDisposable.dispose()

        if (countryListDisposable.isDisposed) {
            // Posted before subscribing so that the progress state reaches observers ahead of any
            // result.
            locationsEvent.postValue(LocationsEvent.ListLoadingInProgress)
            countryListDisposable = retrieveCountryLocationsInteractor.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    { status -> onCountryLocationsStatus(status) },
                    { e -> onCountryLocationsError(e) })
                .addTo(disposables)
        }
    }

    /**
     * The sort type is saved before the guard and also captured by the subscription lambdas. A
     * fresh request therefore sorts by the value passed in this call, and later favorite-driven
     * reloads reuse it.
     */
    fun loadCityServerLocationsSortedBy(sortingType: LocationsSortingType) {
        citySortState = sortingType
        // Cancels the country request so that a late country result cannot replace the city list.
        countryListDisposable.dispose()
        sortingCitiesByNameDisposable.dispose()

        if (cityListDisposable.isDisposed) {
            locationsEvent.postValue(LocationsEvent.ListLoadingInProgress)
            cityListDisposable = retrieveCityLocationsInteractor.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    { status -> onCityLocationsStatus(sortingType, status) },
                    { e -> onCitySortError(sortingType, e) })
                .addTo(disposables)
        }
    }

    private fun onCitySortError(sortingType: LocationsSortingType, error: Throwable) {
        Timber.e(error, "Impossible to sort city locations list $sortingType")
        locationsEvent.postValue(LocationsEvent.UnknownErrorFailure(error))
    }

    private fun onCityLocationsStatus(sortingType: LocationsSortingType, status: RetrieveCityLocationsContract.Status) {
        when (status) {
            is RetrieveCityLocationsContract.Status.Success -> {
                // Example with retrieved cities [Paris, Amsterdam, Berlin]: ByNameAsc gives
                // Amsterdam, Berlin, Paris, and ByNameDesc sorts first and then reverses, giving
                // Paris, Berlin, Amsterdam. ByCountryDesc only reverses the retrieved list, giving
                // Berlin, Amsterdam, Paris.
                val sortedList = when (sortingType) {
                    is LocationsSortingType.ByNameAsc -> status.cityLocationsList.sortedWith(compareBy { city -> city.name }) // Ascending by name
                    is LocationsSortingType.ByCountryAsc -> status.cityLocationsList // Kept in retrieved order
                    is LocationsSortingType.ByNameDesc -> status.cityLocationsList.sortedWith(compareBy { city -> city.name }).reversed() // Descending by name
                    is LocationsSortingType.ByCountryDesc -> status.cityLocationsList.reversed() // Retrieved order reversed
                }
                // The sort type travels with the list so the UI can show which order is active.
                locationsEvent.postValue(
                    LocationsEvent.CityLocationListLoaded(
                        sortedList,
                        status.savedTarget,
                        status.favoriteCities,
                        sortingType
                    )
                )
            }
            is RetrieveCityLocationsContract.Status.UnableToRetrieveCityLocationsFailure ->
                locationsEvent.postValue(LocationsEvent.UnableToLoadListFailure)
        }
    }

    /**
     * @param cityLocation the location of the city
     */
    fun loadCityServers(cityLocation: ServerLocation.City) {
        // On a cache hit the stored servers are posted immediately with no fetch, but a new ping
        // is still requested so latency values are fresh. For example, opening the same city twice
        // fetches once and pings twice.
        val hash = cityLocation.hashCode()
        if (serversMap.containsKey(hash)) {
            val (serverList, selectedTarget) = serversMap[hash]!!
            locationsEvent.postValue(LocationsEvent.ServerListLoaded(serverList, selectedTarget))
            requestServerWithUpdatedPing(serverList)
        } else {
            // This subscription is not kept in a field, so two different cities requested back to
            // back both fetch and both post their results.
            retrieveCityServersInteractor.execute(cityLocation)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    { status -> onCityServersStatus(cityLocation, status) },
                    { e -> onCityServersError(e) }
                )
                .addTo(disposables)
        }
    }

    private fun onCityServersStatus(cityLocation: ServerLocation.City, status: RetrieveCityServersContract.Status) {
        when (status) {
            is RetrieveCityServersContract.Status.Success -> {
                // The result is cached before it is posted, so a repeat request for this city
                // after this point is served from serversMap.
                serversMap[cityLocation.hashCode()] = Pair(status.serverList, status.selectedTarget)
                locationsEvent.postValue(LocationsEvent.ServerListLoaded(status.serverList, status.selectedTarget))
                requestServerWithUpdatedPing(status.serverList)
            }
            is RetrieveCityServersContract.Status.UnableToRetrieveCityServersFailure ->
                locationsEvent.postValue(LocationsEvent.UnableToLoadListFailure)
        }
    }

    /**
     * A stream error posts the generic failure with the throwable, while the Status failure case
     * posts UnableToLoadListFailure.
     */
    private fun onCityServersError(e: Throwable) {
        Timber.e(e)
        locationsEvent.postValue(LocationsEvent.UnknownErrorFailure(e))
    }

    /**
     * @param cityLocation the location of the city
     */
    fun loadCityServersForFavorites(cityLocation: ServerLocation.City) {
        // Same flow as loadCityServers and the same serversMap, so a city loaded from either list
        // is served from cache for the other. Only the event types differ, which lets the UI route
        // results to the favorites view.
        val hash = cityLocation.hashCode()
        if (serversMap.containsKey(hash)) {
            val (serverList, selectedTarget) = serversMap[hash]!!
            locationsEvent.postValue(LocationsEvent.ServerListLoadedForFavorites(serverList, selectedTarget))
            requestServerWithUpdatedPingForFavorites(serverList)
        } else {
            retrieveCityServersInteractor.execute(cityLocation)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    { status -> onFavoriteCityServersStatus(cityLocation, status) },
                    { e -> onFavoriteCityServersError(e) }
                )
                .addTo(disposables)
        }
    }

    private fun onFavoriteCityServersStatus(cityLocation: ServerLocation.City, status: RetrieveCityServersContract.Status) {
        when (status) {
            is RetrieveCityServersContract.Status.Success -> {
                // Fills the shared cache exactly as the main-list handler does.
                serversMap[cityLocation.hashCode()] = Pair(status.serverList, status.selectedTarget)
                locationsEvent.postValue(LocationsEvent.ServerListLoadedForFavorites(status.serverList, status.selectedTarget))
                requestServerWithUpdatedPingForFavorites(status.serverList)
            }
            is RetrieveCityServersContract.Status.UnableToRetrieveCityServersFailure ->
                locationsEvent.postValue(LocationsEvent.UnableToLoadListFailure)
        }
    }

    private fun onFavoriteCityServersError(e: Throwable) {
        Timber.e(e)
        locationsEvent.postValue(LocationsEvent.UnknownErrorFailure(e))
    }

    /**
     * Stream errors for countries become UnknownErrorFailure, while the failure statuses become
     * UnableToLoadListFailure in onCountryLocationsStatus.
     */
    private fun onCountryLocationsError(e: Throwable) {
        Timber.e(e, "Error while loading country locations lists")
        locationsEvent.postValue(LocationsEvent.UnknownErrorFailure(e))
    }

    /**
     * Starts a retrieval only when none is live. Calls from init and from favorite save or remove
     * success are skipped while an earlier retrieval is still running.
     */
    fun loadFavoriteLocations() {
        if (favoriteLocationsDisposable.isDisposed) {
            favoriteLocationsEvent.postValue(FavoritesEvent.Loading)
            favoriteLocationsDisposable = retrieveFavoriteLocationsInteractor.execute()
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { status -> onFavoriteLocationsStatus(status) },
                    { e -> logFavoriteLocationsError(e) })
                .addTo(disposables)
        }
    }

    private fun onFavoriteLocationsStatus(status: RetrieveFavoriteLocationsContract.Status) {
        when (status) {
            is RetrieveFavoriteLocationsContract.Status.Success -> {
                // The flag is set before the event is posted, so an observer reading
                // isFavoriteLocationsEmpty() when the event arrives sees the matching value. For
                // example, an empty favorites list sets it to true.
                isFavoriteLocationsEmpty = status.favoriteLocations.isEmpty()
                favoriteLocationsEvent.postValue(
                    FavoritesEvent
                        .FavoritesLoaded(status.favoriteLocations, status.savedTarget)
                )
            }
            is RetrieveFavoriteLocationsContract.Status.UnableToRetrieveFavoriteLocationFailure -> {
                Timber.e(status.throwable, "Error retrieving favorite locations")
                favoriteLocationsEvent.postValue(FavoritesEvent.FavoritesFailure)
            }
        }
    }

    /**
     * Only logs and posts no FavoritesEvent, unlike the Status failure path, so the last posted
     * favorites value stays current.
     */
    private fun logFavoriteLocationsError(e: Throwable) {
        Timber.e(e, "Error retrieving favorite locations")
    }


    /**
     * Only Country and City can be favorites; any other ServerLocation subtype posts
     * FavoritesFailure. Saving and removing each have their own guard, so a second save while one
     * is running is dropped, but a save and a remove can run at the same time. Pass
     * shouldReloadAll = false to refresh only the favorites list.
     */
    fun updateFavoriteLocation(location: ServerLocation, isFavoriteEnabled: Boolean, shouldReloadAll: Boolean = true) {
        when (location) {
            is ServerLocation.Country, is ServerLocation.City -> {
                if (isFavoriteEnabled) {
                    // Save a favorite location
                    if (saveFavoriteDisposable.isDisposed) {
                        saveFavoriteDisposable = saveFavoriteLocationInteractor.execute(location)
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                { onFavoriteSaveStatus(shouldReloadAll, location, it) },
                                { onFavoriteSaveError(location, it) })
                            .addTo(disposables)
                    }
                } else {
                    // Remove a favorite location
                    if (removeFavoriteDisposable.isDisposed) {
                        removeFavoriteDisposable = removeFavoriteLocationInteractor.execute(location)
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                { onFavoriteRemoveStatus(shouldReloadAll, location, it) },
                                { onFavoriteRemoveError(location, it) })
                            .addTo(disposables)
                    }
                }
            }
            else -> {
                Timber.e("Invalid value passed to update location...")
                favoriteLocationsEvent.postValue(FavoritesEvent.FavoritesFailure)
                return
            }
        }
    }

    /**
     * On success the favorites are reloaded first, then the list matching the location type is
     * reloaded. For example, favoriting a city while sorted ByNameDesc reloads cities ByNameDesc,
     * and favoriting a country reloads the country list. The added event is then sent to
     * analytics.
     */
    private fun onFavoriteSaveStatus(shouldReload: Boolean, location: ServerLocation, status: SaveServerLocationAsFavoriteContract.Status) {
        when (status) {
            is SaveServerLocationAsFavoriteContract.Status.Success -> {
                loadFavoriteLocations()
                if (shouldReload) {
                    if (location is ServerLocation.Country)
                        loadCountryServerLocations()
                    else if (location is ServerLocation.City)
                        loadCityServerLocationsSortedBy(citySortState)
                }
                logViewFavoriteEvent(ViewAnalyticsContract.Event.NamedEvent("location_favorites_added"))
                Timber.i("Favorite saved correctly for $location")
            }
            is SaveServerLocationAsFavoriteContract.Status.UnableToCompleteFailure -> {
                Timber.e(status.throwable)
                // Both failure statuses post the same FavoritesFailure, but only
                // UnableToCompleteFailure has a throwable to log.
                favoriteLocationsEvent.postValue(FavoritesEvent.FavoritesFailure)
            }
            is SaveServerLocationAsFavoriteContract.Status.InvalidServerLocationFailure -> {
                favoriteLocationsEvent.postValue(FavoritesEvent.FavoritesFailure)
            }
        }
    }

    private fun onFavoriteSaveError(location: ServerLocation, e: Throwable) {
        Timber.e(e, "Error while saving favorite $location")
        favoriteLocationsEvent.postValue(FavoritesEvent.FavoritesFailure)
    }

    /**
     * Mirrors onFavoriteSaveStatus, with its own analytics event name. Statuses other than Success
     * post nothing.
     */
    private fun onFavoriteRemoveStatus(shouldReload: Boolean, location: ServerLocation, status: RemoveServerLocationFromFavoritesContract.Status) {
        when (status) {
            is RemoveServerLocationFromFavoritesContract.Status.Success -> {
                loadFavoriteLocations()
                if (shouldReload) {
                    if (location is ServerLocation.Country)
                        loadCountryServerLocations()
                    else if (location is ServerLocation.City)
                        loadCityServerLocationsSortedBy(citySortState)
                }
                logViewFavoriteEvent(ViewAnalyticsContract.Event.NamedEvent("location_favorite_removed"))
                Timber.i("Favorite removed correctly for $location")
            }
            else -> Unit
        }
    }

    private fun onFavoriteRemoveError(location: ServerLocation, e: Throwable) {
        Timber.e(e, "Error while removing favorite $location")
        favoriteLocationsEvent.postValue(FavoritesEvent.FavoritesFailure)
    }

    /**
     * Requests a connection to the vpn
     */
    fun connectToVpn() {
        if (!connectToVpnDisposable.isDisposed) {
            connectToVpnDisposable.dispose()
        }

        // The interactor takes no target, so the connection uses whatever the interactor resolves
        // itself. saveCurrentSelectedTarget chains this call after its save when the stored target
        // has to be used.
        connectToVpnDisposable = connectToVpnInteractor.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { status -> onConnectToVpnStatus(status) },
                { e -> onConnectToVpnError(e) }
            )
            .addTo(disposables)
    }

    private fun onConnectToVpnError(e: Throwable) {
        // Any stream error maps to the same event as a non-network failure status.
        locationsEvent.postValue(LocationsEvent.ConnectionRequestFailure)
    }

    private fun onConnectToVpnStatus(status: ConnectToVpnContract.Status) {
        when (status) {
            ConnectToVpnContract.Status.Success -> {
                locationsEvent.postValue(
                    LocationsEvent
                        .ConnectionRequestSuccess
                )
            }
            // No-network is the only failure reported separately; every other status falls into
            // the else branch and posts ConnectionRequestFailure.
            ConnectToVpnContract.Status.NoNetworkFailure -> {
                locationsEvent.postValue(LocationsEvent.NoNetworkFailure)
            }
            else -> {
                locationsEvent.postValue(LocationsEvent.ConnectionRequestFailure)
            }
        }
    }

    /**
     * Refreshes the server list
     */
    fun refreshServers() {
        // Cancels any refresh still running so that only the latest one posts a result. The
        // refresh does not touch serversMap; clearCache does that.
        refreshServersDisposable.dispose()

        refreshServersDisposable = refreshServersInteractor.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { status -> onRefreshServersStatus(status) },
                { e -> onRefreshServersError(e) })
            .addTo(disposables)
    }

    private fun onRefreshServersError(e: Throwable) {
        locationsEvent.postValue(LocationsEvent.UnknownErrorFailure(e))
    }


    private fun onRefreshServersStatus(status: RefreshServersContract.Status) {
        when (status) {
            // Only Success posts ServerRefreshed; the other two statuses post
            // UserNotAuthenticated.
            RefreshServersContract.Status.Success -> locationsEvent.postValue(LocationsEvent.ServerRefreshed)
            RefreshServersContract.Status.UserNotAuthenticatedFailure -> locationsEvent.postValue(LocationsEvent.UserNotAuthenticated)
            // A failed update ends the refresh with the same error message and stopped spinner.
            is RefreshServersContract.Status.Failure -> locationsEvent.postValue(LocationsEvent.UserNotAuthenticated)
        }
    }

    private fun onCountryLocationsStatus(status: RetrieveCountryLocationsContract.Status) {
        when (status) {
            is RetrieveCountryLocationsContract.Status.Success ->
                locationsEvent.postValue(
                    LocationsEvent
                        .CountryLocationListLoaded(
                            status.countryLocationsList,
                            status.savedTarget,
                            status.favoriteCountries
                        )
                )
            // Both failure statuses become the same UnableToLoadListFailure, so the UI cannot tell
            // them apart.
            RetrieveCountryLocationsContract.Status.UnableToRetrieveCountryLocationsFailure,
            RetrieveCountryLocationsContract.Status.UnableToRetrieveSelectedServerFailure ->
                locationsEvent.postValue(LocationsEvent.UnableToLoadListFailure)
        }
    }

    /**
     * Update selected target to the current selected one by storing it
     * @param shouldConnect if true, connection to vpn will be requested
     */
    fun saveCurrentSelectedTarget(shouldConnect: Boolean = false) {
        // Cancels any save still pending, so only the latest target value is written.
        saveSelectedServerDisposable.dispose()

        saveSelectedServerDisposable = saveSelectedInteractor.execute(currentSelectedTarget)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { status ->
                    when (status) {
                        is UpdateSelectedTargetContract.Status.Success -> {
                            locationsEvent.postValue(LocationsEvent.SelectedLocationSaved)
                            // The connection is requested only after the save reports Success,
                            // which puts the stored target ahead of the connection attempt.
                            if (shouldConnect) connectToVpn()
                        }
                        UpdateSelectedTargetContract.Status.UnableToUpdateSelectedServer -> {
                            // A failed save skips the connection even when shouldConnect is true;
                            // other statuses post nothing.
                            locationsEvent.postValue(LocationsEvent.UnableToSaveSelectedLocation)
                        }
                        else -> {}
                    }
                },
                { e -> logSaveTargetError(e) }
            )
            .addTo(disposables)
    }


    private fun requestServerWithUpdatedPing(serverLocationList: List<ServerLocation.Server>) {
        // Disposing first means pings for a server list that is no longer shown cannot post after
        // the new list appears.
        pingRequestDisposable.dispose()
        pingRequestDisposable = pingServerInteractor
            .execute(serverLocationList)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { status -> onServerPingStatus(status) },
                { e -> logServerPingError(e) })
            .addTo(disposables)
    }

    private fun requestServerWithUpdatedPingForFavorites(serverLocationList: List<ServerLocation.Server>) {
        pingRequestDisposable.dispose()
        pingRequestDisposable = pingServerInteractor
            .execute(serverLocationList)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { status -> onFavoritesPingStatus(status) },
                { e -> logFavoritesPingError(e) })
            .addTo(disposables)
    }

    /**
     * Non-success ping statuses post nothing, so the UI keeps whatever ping values it already has.
     */
    private fun onFavoritesPingStatus(status: PingServerContract.Status) {
        if (status is PingServerContract.Status.Success)
            locationsEvent.postValue(LocationsEvent.ServerPingLoadedForFavorites(status.serverPing))
    }

    /**
     * May post once per emission, if the ping source emits several times.
     */
    private fun onServerPingStatus(status: PingServerContract.Status) {
        if (status is PingServerContract.Status.Success)
            locationsEvent.postValue(LocationsEvent.ServerPingLoaded(status.serverPing))
    }

    private fun logServerPingError(e: Throwable) {
        Timber.e(e, "Error while requesting server ping")
    }

    private fun logFavoritesPingError(e: Throwable) {
        Timber.e(e, "Error while requesting server ping")
    }

    private fun logSaveTargetError(e: Throwable) {
        Timber.e(e, "Unable to store current selected server")
    }

    fun logViewFavoriteEvent(event: ViewAnalyticsContract.Event.NamedEvent) {
        // Returns at once while an earlier analytics send is still running according to isRunning,
        // so an event fired during that window is not sent.
        if (viewFavoriteAnalyticsDisposable.isRunning()) return

        viewFavoriteAnalyticsDisposable =
            viewAnalyticsInteractor.execute(event)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    { onViewAnalyticsStatus(it) },
                    { onViewFavoriteError(it) }
                )
    }

    /**
     * The status is ignored; only errors are logged.
     */
    private fun onViewAnalyticsStatus(status: ViewAnalyticsContract.Status?) {}
    private fun onViewFavoriteError(e: Throwable) {
        Timber.e(e, "Error sending view favorite event.")
    }

    override fun onCleared() {
        // Cancels every subscription added to the composite before the ViewModel is destroyed.
        disposables.dispose()
        super.onCleared()
    }

    fun clearCache() {
        // Forces the next city server request for any city to fetch again instead of reading the
        // cache.
        serversMap.clear()
    }

    /**
     * The UI observes this for every list, server, ping, connection and refresh event.
     */
    fun getLocationsEvent(): MutableLiveData<LocationsEvent> {
        return locationsEvent
    }

    /**
     * The UI observes this for the favorites loading state and its results.
     */
    fun getFavoriteLocationsEvent(): MutableLiveData<FavoritesEvent> {
        return favoriteLocationsEvent
    }

    fun isFavoriteLocationsEmpty(): Boolean {
        return isFavoriteLocationsEmpty
    }

    fun setFavoriteLocationsEmpty(favoriteLocationsEmpty: Boolean) {
        isFavoriteLocationsEmpty = favoriteLocationsEmpty
    }

    /**
     * Returns the in-memory value, which may not have been persisted yet;
     * saveCurrentSelectedTarget stores it.
     */
    fun getCurrentSelectedTarget(): ConnectionTarget {
        return currentSelectedTarget
    }

    fun setCurrentSelectedTarget(currentSelectedTarget: ConnectionTarget) {
        this.currentSelectedTarget = currentSelectedTarget
    }

    fun getSelectedListId(): Int {
        return selectedListId
    }

    fun setSelectedListId(selectedListId: Int) {
        this.selectedListId = selectedListId
    }
}
