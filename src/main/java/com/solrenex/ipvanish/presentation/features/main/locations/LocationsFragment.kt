/*
 * Shows the locations screen, where one RecyclerView switches between three injected adapters for
 * countries, cities and favorites, chosen by the filter chip held in selectedListId. Chip taps,
 * sort choices, swipe refresh and the search screen's result all go into the view model. Its
 * answers come back as LocationsEvent and FavoritesEvent values, which are observed for the view's
 * lifetime and pushed into whichever adapter they belong to. Tapping a row, the fastest button or
 * a search result builds a ConnectionTarget, stores it as the current selection and opens
 * ConnectToServerDialog. When that dialog returns a result, the selection is saved.
 */
package com.solrenex.ipvanish.presentation.features.main.locations

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.SimpleItemAnimator
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.databinding.FragmentLocationsBinding
import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation
import com.solrenex.ipvanish.presentation.di.Injector
import com.solrenex.ipvanish.presentation.di.factory.ViewModelFactory
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.FavoriteLocationsAdapter
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.LocationsListAdapter
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.value.LocationsListAdapterRowItem
import com.solrenex.ipvanish.presentation.features.main.locations.dialog.CitySortModalBottomSheetFragment
import com.solrenex.ipvanish.presentation.features.main.locations.dialog.ConnectToServerDialog
import com.solrenex.ipvanish.presentation.features.main.locations.dialog.LocationsSort
import com.solrenex.ipvanish.presentation.features.main.locations.search.LocationsSearchActivity
import com.solrenex.ipvanish.presentation.navigation.FeatureNavigator
import com.solrenex.ipvanish.presentation.util.countryNameFromCode
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * A fragment representing the locations screen.
 */
@Suppress("MemberVisibilityCanBePrivate")
class LocationsFragment : Fragment(), LocationsListAdapter.OnAdapterRowChanges<LocationsListAdapterRowItem> {

    /**
     * Used lazily by the viewModels delegate, so injection in onCreate must run before viewModel
     * is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Cities and countries use the same adapter type but are two separately injected fields, and
     * each is attached to the RecyclerView only while its chip is selected.
     */
    @Inject
    lateinit var citiesAdapter: LocationsListAdapter

    @Inject
    lateinit var countriesAdapter: LocationsListAdapter

    @Inject
    lateinit var favoritesAdapter: FavoriteLocationsAdapter

    /**
     * Locale handed to countryNameFromCode when building the connect dialog's label.
     */
    @Inject
    lateinit var displayLocale: Locale

    /**
     * Used only to open the connection screen once the view model reports a successful connection
     * request.
     */
    @Inject
    lateinit var featureNavigator: FeatureNavigator

    internal val viewModel: LocationsViewModel by viewModels { viewModelFactory }
    /**
     * Assigned in onCreate by registerSearchTargetResult and launched from the search button.
     */
    private lateinit var locationsSearchContent: ActivityResultLauncher<Intent>
    /**
     * Non-null only between onCreateView and onDestroyView, which is why every view access goes
     * through a safe call.
     */
    private var binding: FragmentLocationsBinding? = null
    /**
     * Set by a city favorite toggle so the next onSortingComplete keeps the scroll position
     * instead of jumping to the top, and cleared on every onSortingComplete.
     */
    private var onFavoriteCityClick: Boolean = false

    /**
     * Its observer runs only when the id actually changes, so reassigning the current chip does
     * nothing. Setting it to 0 first, as setupRecyclerView and the search button do, forces the
     * next real id to re-attach its adapter and reload. Any id other than the three chips,
     * including 0, matches no branch.
     */
    private var selectedListId: Int by Delegates.observable(0) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            when (newValue) {
                R.id.locations_countries_filter_chip -> {
                    viewModel.setSelectedListId(R.id.locations_countries_filter_chip)
                    binding?.locationsSortButton?.visibility = View.GONE
                    binding?.locationsRecyclerView?.adapter = countriesAdapter
                    viewModel.loadCountryServerLocations()
                }
                R.id.locations_cities_filter_chip -> {
                    viewModel.setSelectedListId(R.id.locations_cities_filter_chip)
                    binding?.locationsSortButton?.visibility = View.VISIBLE
                    binding?.locationsRecyclerView?.adapter = citiesAdapter
                    // The cities list has no load call of its own. Assigning the sort order fires
                    // the sort observer below, which loads cities with the current sort.
                    selectedCitiesSortOrder = citySortState
                }
                R.id.locations_favorites_filter_chip -> {
                    viewModel.setSelectedListId(R.id.locations_favorites_filter_chip)
                    binding?.locationsSortButton?.visibility = View.GONE
                    binding?.locationsRecyclerView?.adapter = favoritesAdapter
                    viewModel.loadFavoriteLocations()
                }
            }
        }
    }

    /**
     * Current city sort. It survives recreation through onSaveInstanceState and onCreate, and it
     * is reapplied whenever the cities list is shown or refreshed.
     */
    internal var citySortState: LocationsSort = LocationsSort.ByCityNameAsc

    /**
     * Unlike selectedListId, this observer fires on every assignment, even one with the same
     * value. Each assignment therefore sets the button label and arrow, records the sort in
     * citySortState, asks the view model for a freshly sorted city list and updates the TalkBack
     * description.
     */
    private var selectedCitiesSortOrder: LocationsSort by Delegates.observable(LocationsSort.ByCityCountryAsc) { _, _, new ->
        when (new) {
            is LocationsSort.ByCityCountryAsc -> {
                binding?.locationsSortButton?.text =
                    getString(R.string.locations_label_sort_cities_country)
                binding?.locationsSortButton?.setIconResource(R.drawable.ic_arrow_upward)
                citySortState = new
                viewModel.loadCityServerLocationsSortedBy(LocationsSortingType.ByCountryAsc)
                setTalkBackAnnouncement(getString(R.string.locations_label_sort_cities_country))
            }
            is LocationsSort.ByCityCountryDesc -> {
                binding?.locationsSortButton?.text =
                    getString(R.string.locations_label_sort_cities_country)
                binding?.locationsSortButton?.setIconResource(R.drawable.ic_arrow_down)
                citySortState = new
                viewModel.loadCityServerLocationsSortedBy(LocationsSortingType.ByCountryDesc)
                setTalkBackAnnouncement(getString(R.string.locations_label_sort_cities_country))
            }
            is LocationsSort.ByCityNameAsc -> {
                binding?.locationsSortButton?.text =
                    getString(R.string.locations_label_sort_cities_name)
                binding?.locationsSortButton?.setIconResource(R.drawable.ic_arrow_upward)
                citySortState = new
                viewModel.loadCityServerLocationsSortedBy(LocationsSortingType.ByNameAsc)
                setTalkBackAnnouncement(getString(R.string.locations_label_sort_cities_name))
            }
            is LocationsSort.ByCityNameDesc -> {
                binding?.locationsSortButton?.text =
                    getString(R.string.locations_label_sort_cities_name)
                binding?.locationsSortButton?.setIconResource(R.drawable.ic_arrow_down)
                citySortState = new
                viewModel.loadCityServerLocationsSortedBy(LocationsSortingType.ByNameDesc)
                setTalkBackAnnouncement(getString(R.string.locations_label_sort_cities_name))
            }
        }
    }

    /** Subscriptions disposed when the fragment's view is destroyed. */
    private val viewDisposables = CompositeDisposable()

    /**
     * Injects dependencies, restores the city sort and registers the search result launcher. The
     * launcher is registered here because activity result launchers must be registered before the
     * fragment is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.initViewComponent(activity as AppCompatActivity).inject(this)
        // On a first launch there is no bundle, so the ByCityNameAsc default stays.
        citySortState = savedInstanceState?.getParcelable("CITY_LIST_SORT_STATE_KEY") ?: citySortState
        registerSearchTargetResult()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sets the activity window's status bar color whenever this view is created.
        activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.status_bar_color)
        binding = FragmentLocationsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Disposes the click subscriptions made in setupListeners before the binding they refer to
        // is dropped.
        viewDisposables.clear()
        // The adapters are injected into the fragment and outlive the view, so they are detached
        // from the old RecyclerView before the binding is released.
        binding?.locationsRecyclerView?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Disables change animations for updated rows
        (binding?.locationsRecyclerView?.itemAnimator as? SimpleItemAnimator)?.run {
            supportsChangeAnimations = false
        }

        // Order matters: listeners first, then adapters attached with selectedListId reset to 0,
        // then observers, so events delivered on observe find the adapters in place.
        setupListeners()
        setupRecyclerView()
        setupObservables()

        binding?.locationsFastestCard?.let {
            // Gives the fastest card a custom accessibility action that does the same as the
            // fastest connect button. The handler returns true to report the action as handled.
            ViewCompat.addAccessibilityAction(
                it,
                getString(R.string.talkback_locations_label_fastest_available_container)
            ) { _, _ ->
                viewModel.setCurrentSelectedTarget(ConnectionTarget.Fastest)
                viewModel.saveCurrentSelectedTarget()
                showConnectToServerDialog(ConnectionTarget.Fastest)
                true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from search, so the chip stored in the view
        // model is reapplied after selectedListId was reset to 0.
        restoreSavedSelectedListId()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores citySortState under the same key that onCreate reads back.
        outState.putAll(
            bundleOf(
                "CITY_LIST_SORT_STATE_KEY" to citySortState
            )
        )
        super.onSaveInstanceState(outState)
    }

    /** Invoked when sorting is complete. */
    override fun onSortingComplete() {
        // Sorting after a city favorite toggle keeps the current position. Every other completed
        // sort scrolls back to the first row.
        if (!onFavoriteCityClick) {
            binding?.locationsRecyclerView?.scrollToPosition(0)
        }
        onFavoriteCityClick = false
    }

    override fun onFavoriteToggleClick(
        item: LocationsListAdapterRowItem,
        isFavoriteEnabled: Boolean
    ) {
        // Favorite toggles in the countries or cities list. Only city toggles set
        // onFavoriteToggleClick, and other row types are ignored.
        when (item) {
            is LocationsListAdapterRowItem.CountryRowItem -> {
                val countryLocation = item.location
                viewModel.updateFavoriteLocation(countryLocation, isFavoriteEnabled)
            }
            is LocationsListAdapterRowItem.CityRowItem -> {
                onFavoriteCityClick = true
                val cityLocation = item.location
                viewModel.updateFavoriteLocation(cityLocation, isFavoriteEnabled)
            }
            else -> Unit
        }
    }

    /** Handles the favorite toggle button click made in the favorites list. */
    override fun onFavoriteToggleClickFromFavorites(
        item: LocationsListAdapterRowItem,
        isFavoriteEnabled: Boolean
    ) {
        // Passes true as the third argument of updateFavoriteLocation, which the toggles in the
        // main lists do not do.
        when (item) {
            is LocationsListAdapterRowItem.CountryRowItem -> {
                val countryLocation = item.location
                viewModel.updateFavoriteLocation(countryLocation, isFavoriteEnabled, true)
            }
            is LocationsListAdapterRowItem.CityRowItem -> {
                val cityLocation = item.location
                viewModel.updateFavoriteLocation(cityLocation, isFavoriteEnabled, true)
            }
            else -> Unit
        }
    }

    /** Handles row click when the favorites list is displayed. */
    override fun onFavoritesRowClick(
        view: View,
        position: Int,
        item: LocationsListAdapterRowItem
    ) {
        when (item) {
            is LocationsListAdapterRowItem.CityRowItem -> {
                // In the favorites list a city row only reacts to its expand button, and only when
                // the row is now expanded, by loading that city's servers for the favorites
                // adapter. Taps elsewhere on a favorite city do nothing. Other row types fall
                // through to onRowClick.
                if (view.id == R.id.servers_expand_button && item.isExpanded) {
                    viewModel.loadCityServersForFavorites(item.location)
                }
            }
            else -> onRowClick(view, position, item)
        }
    }

    /** Handles row clicks by selecting the clicked target or expanding its servers. */
    override fun onRowClick(
        view: View,
        position: Int,
        item: LocationsListAdapterRowItem
    ) {
        // Turns the tapped row into a ConnectionTarget nested from country down, stores it as the
        // current selection and opens the connect dialog. Unknown row types are ignored.
        when (item) {
            is LocationsListAdapterRowItem.CountryRowItem -> {
                val countryLocation = item.location
                val target = ConnectionTarget.Country(countryLocation.code)
                viewModel.setCurrentSelectedTarget(target)
                showConnectToServerDialog(target)
            }
            is LocationsListAdapterRowItem.CityRowItem -> {
                val cityName = item.location.name
                val countryCode = item.location.country.code
                val country = ConnectionTarget.Country(countryCode)
                val target = ConnectionTarget.City(country, cityName)
                when {
                    // The expand button loads servers only when the row has just been expanded.
                    // Collapsing it matches neither branch, so no dialog opens.
                    view.id == R.id.servers_expand_button && item.isExpanded -> {
                        viewModel.loadCityServers(item.location)
                    }
                    view.id != R.id.servers_expand_button -> {
                        viewModel.setCurrentSelectedTarget(target)
                        showConnectToServerDialog(target)
                    }
                }
            }
            is LocationsListAdapterRowItem.ServerPingLoadRowItem -> {
                // A server row builds the full chain. For example, a server "s1" in city "Paris"
                // with country code "FR" becomes Server(City(Country("FR"), "Paris"), "s1").
                val serverLocation = item.serverPing.serverLocation
                val serverName = serverLocation.name
                val cityName = serverLocation.city.name
                val country = ConnectionTarget.Country(serverLocation.city.country.code)
                val city = ConnectionTarget.City(country, cityName)
                val target = ConnectionTarget.Server(city, serverName)
                viewModel.setCurrentSelectedTarget(target)
                showConnectToServerDialog(target)
            }
            else -> Unit
        }
    }

    /** Handles all events fired for the locations screen. */
    private fun locationsEventHandler(): Observer<LocationsEvent> = Observer { event ->
        when (event) {
            is LocationsEvent.ListLoadingInProgress -> {
                // Spinner shown for any list load. It is hidden by the list-loaded events, but not
                // by the failure events in this handler.
                binding?.locationsProgressBar?.show()
            }
            is LocationsEvent.CountryLocationListLoaded -> {
                val locationList = event.countryLocationList
                val savedTarget = event.savedTarget
                val favoriteLocationIds = event.favoriteCountries
                countriesAdapter.showCountryList(locationList, savedTarget, favoriteLocationIds)
                binding?.locationsProgressBar?.hide()
            }
            is LocationsEvent.CityLocationListLoaded -> {
                val locationList = event.cityLocationList
                val savedTarget = event.savedTarget
                val favoriteLocationIds = event.favoriteCities
                citiesAdapter.showCityList(locationList, savedTarget, favoriteLocationIds)
                binding?.locationsProgressBar?.hide()
            }
            is LocationsEvent.ServerListLoaded -> {
                val locationList = event.serverList
                val savedTarget = event.savedTarget
                citiesAdapter.expandCityRow(locationList, savedTarget)
            }
            is LocationsEvent.ServerListLoadedForFavorites -> {
                val locationList = event.serverList
                val savedTarget = event.savedTarget
                favoritesAdapter.expandCityRow(locationList, savedTarget)
            }
            is LocationsEvent.ServerPingLoaded -> {
                // Ping results are only pushed into an adapter while its list is the one shown. A
                // ping that arrives after switching lists is dropped.
                if (selectedListId == R.id.locations_cities_filter_chip) {
                    citiesAdapter.setServerWithPing(event.serverPing)
                }
            }
            is LocationsEvent.ServerPingLoadedForFavorites -> {
                if (selectedListId == R.id.locations_favorites_filter_chip) {
                    favoritesAdapter.setServerWithPing(event.serverPing)
                }
            }
            // Saving the selection needs no UI feedback. Only the failure case below shows a
            // toast.
            LocationsEvent.SelectedLocationSaved -> {
                // NOOP
            }
            is LocationsEvent.UnableToLoadListFailure -> {
                Toast.makeText(
                    requireContext(),
                    R.string.locations_fragment_toast_load_list_failure,
                    Toast.LENGTH_LONG
                ).show()
            }
            is LocationsEvent.UnableToSortListFailure -> {
                Toast.makeText(
                    requireContext(),
                    R.string.locations_fragment_toast_load_list_failure,
                    Toast.LENGTH_LONG
                ).show()
            }
            is LocationsEvent.UnknownErrorFailure -> {
                // Shows the throwable's own message, so the text comes from whatever error reached
                // the view model.
                Toast.makeText(requireContext(), event.throwable.message, Toast.LENGTH_LONG).show()
            }
            LocationsEvent.UnableToSaveSelectedLocation -> {
                Toast.makeText(
                    requireContext(),
                    R.string.locations_fragment_label_error_save_selected_server,
                    Toast.LENGTH_LONG
                ).show()
            }
            is LocationsEvent.ConnectionRequestSuccess -> {
                featureNavigator.navigateToConnection()
            }
            is LocationsEvent.ConnectionRequestFailure -> {
                Toast.makeText(
                    requireContext(), getString(R.string.locations_fragment_label_error_trying_to_connect),
                    Toast.LENGTH_LONG
                )
                    .show()
            }
            is LocationsEvent.NoNetworkFailure -> {
                Toast.makeText(
                    activity,
                    getString(R.string.connection_label_no_network),
                    Toast.LENGTH_LONG
                ).show()
            }
            is LocationsEvent.ServerRefreshed -> {
                // After a server refresh, reloads whichever list the view model has stored. For
                // cities, reassigning the sort order triggers the load through its observer.
                when (viewModel.getSelectedListId()) {
                    R.id.locations_cities_filter_chip -> {
                        selectedCitiesSortOrder = citySortState
                    }
                    R.id.locations_countries_filter_chip -> {
                        viewModel.loadCountryServerLocations()
                    }
                    R.id.locations_favorites_filter_chip -> {
                        viewModel.loadFavoriteLocations()
                    }
                }
                // The spinner and toast are only touched when the refresh came from a swipe. A
                // refresh started elsewhere reloads silently.
                if (binding?.locationsSwipeRefresh?.isRefreshing == true) {
                    binding?.locationsSwipeRefresh?.isRefreshing = false
                    Toast.makeText(
                        activity,
                        R.string.locations_fragment_servers_refreshed,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            is LocationsEvent.UserNotAuthenticated -> {
                Toast.makeText(
                    activity,
                    R.string.splash_activity_label_error,
                    Toast.LENGTH_LONG
                ).show()
                // Stops the refresh spinner so it does not spin forever after a failed refresh.
                binding?.locationsSwipeRefresh?.isRefreshing = false
            }
        }
    }

    /** Handles all events fired for the favorites list. */
    private fun favoriteLocationsEventHandler(): Observer<FavoritesEvent> = Observer { event ->
        when (event) {
            is FavoritesEvent.Loading -> {
                binding?.locationsProgressBar?.show()
            }
            is FavoritesEvent.FavoritesLoaded -> {
                binding?.locationsProgressBar?.hide()
                // This local shadows the field. The favorites result is shown only while the
                // favorites chip is selected, and with no binding the local is null, so nothing is
                // shown.
                val selectedListId = binding?.locationsFavoritesFilterChip?.id
                if (selectedListId == this.selectedListId) {
                    // Updates the empty-favorites group before filling the adapter.
                    showFavoritesContainer()
                    val favorites = event.favoriteLocations
                    val savedTarget = event.savedTarget
                    showFavorites(favorites, savedTarget)
                }
            }
            is FavoritesEvent.FavoritesFailure -> {
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.locations_error_loading_favorites_label),
                    Toast.LENGTH_LONG
                ).show()
                binding?.locationsProgressBar?.hide()
            }
        }
    }

    /** Registers the launcher that receives the target selected on the search screen. */
    private fun registerSearchTargetResult() {
        // Whatever the result, favorites are reloaded first, since they may have changed on the
        // search screen.
        locationsSearchContent = registerForActivityResult(ActivityResultContracts
            .StartActivityForResult()) { result ->
            viewModel.loadFavoriteLocations()
            when {
                // Only an OK result with data is handled. A cancelled result just leaves the
                // favorites reload.
                result.resultCode == Activity.RESULT_OK -> {
                    result.data?.run {
                        // A missing target opens no dialog, but the cache is still cleared
                        // whenever OK data is present.
                        val selectedTarget = getParcelableExtra<ConnectionTarget>("SELECTED_TARGET")
                        if (selectedTarget != null) {
                            viewModel.setCurrentSelectedTarget(selectedTarget)
                            showConnectToServerDialog(selectedTarget)
                        }
                        viewModel.clearCache()
                    }
                }
            }
        }
    }

    /**
     * Sets the talkback description for the sort button.
     */
    internal fun setTalkBackAnnouncement(sortingParam: String) {
        // Formats the sort label into the button's content description, then replaces the click
        // action label on the button's root view.
        binding?.locationsSortButton?.contentDescription =
            getString(R.string.talkback_locations_label_sort, sortingParam)
        binding?.locationsSortButton?.let {
            ViewCompat.replaceAccessibilityAction(
                it.rootView,
                AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                getString(R.string.talkback_locations_label_sort_options),
                null
            )
        }
    }

    /**
     * Sets the result listener for the sort selection from the bottom sheet.
     */
    private fun setLocationsSortFragmentResultListener() {
        // Registered on the activity's fragment manager with the activity as lifecycle owner,
        // under a fixed request key. Each sort button tap registers it again, and that replaces
        // the earlier listener for the same key.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "CITY_SORT_MODAL_BOTTOM_SHEET_REQUEST_KEY",
            requireActivity()
        ) { _, bundle ->
            val sort = bundle.getParcelable<Parcelable>(
                "CITY_SORT_MODAL_BOTTOM_SHEET_RESULT_KEY"
            ) as? LocationsSort
            // A missing or differently typed result is ignored. Otherwise the sort is stored and
            // the list is reloaded through the selectedCitiesSortOrder observer.
            if (sort != null) {
                citySortState = sort
                selectedCitiesSortOrder = sort
            }
        }
    }

    private fun setupListeners() {
        // Each button subscription keeps only the first click in any one-second window and is
        // disposed with the view.
        binding?.run {
            // Locations screen interactions
            locationsSortButton
                .clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The sheet opens with the current sort, and the result listener is attached
                    // right after.
                    activity?.run {
                        CitySortModalBottomSheetFragment.show(supportFragmentManager, citySortState)
                        setLocationsSortFragmentResultListener()
                    }
                }
                .addTo(viewDisposables)

            locationsSearchButton
                .clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Resetting to 0 lets onResume reapply the stored chip after search returns.
                    // Clearing the event's value keeps an earlier event from being handed to the
                    // observer again.
                    selectedListId = 0
                    viewModel.getLocationsEvent().value = null
                    locationsSearchContent.launch(Intent(requireActivity(), LocationsSearchActivity::class.java))
                }
                .addTo(viewDisposables)

            locationsFastestConnectButton
                .clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Same steps as the fastest card's accessibility action: select Fastest, save
                    // it and open the dialog.
                    viewModel.setCurrentSelectedTarget(ConnectionTarget.Fastest)
                    viewModel.saveCurrentSelectedTarget()
                    showConnectToServerDialog(ConnectionTarget.Fastest)
                }
                .addTo(viewDisposables)

            locationsCountriesFilterChip
                .setOnClickListener { view ->
                    val favoritesGroup = locationsFavoritesGroup
                    // Leaving favorites hides the favorites group before switching the list.
                    if (favoritesGroup.visibility == View.VISIBLE) {
                        favoritesGroup.visibility = View.GONE
                    }
                    selectedListId = view.id
                }

            locationsCitiesFilterChip
                .setOnClickListener { view ->
                    val favoritesGroup = locationsFavoritesGroup
                    if (favoritesGroup.visibility == View.VISIBLE) {
                        favoritesGroup.visibility = View.GONE
                    }
                    selectedListId = view.id
                }

            locationsFavoritesFilterChip
                .setOnClickListener { view ->
                    selectedListId = view.id
                    // Shows the favorites group only when the view model reports no favorite
                    // locations.
                    showFavoritesContainer()
                }

            // The spinner stays on until ServerRefreshed or UserNotAuthenticated turns it off.
            locationsSwipeRefresh.setOnRefreshListener {
                viewModel.refreshServers()
            }
        }

        activity?.supportFragmentManager?.let {
            // Subscribes with this fragment as owner. A result from the connect dialog saves the
            // current selection with true as its argument.
            ConnectToServerDialog.subscribeToDialogResult(it, this) {
                viewModel.saveCurrentSelectedTarget(true)
            }
        }
    }

    private fun setupObservables() {
        // Bound to viewLifecycleOwner, so both observers stop when the view is destroyed and are
        // added again on the next onViewCreated.
        viewModel.getLocationsEvent().observe(viewLifecycleOwner, locationsEventHandler())
        viewModel.getFavoriteLocationsEvent().observe(viewLifecycleOwner, favoriteLocationsEventHandler())
    }

    private fun setupRecyclerView() {
        countriesAdapter.adapterListener = this
        citiesAdapter.adapterListener = this
        favoritesAdapter.adapterListener = this
        // Countries are attached by default. The reset to 0 then makes sure onResume's restore
        // re-attaches the stored chip's adapter on this new view, because the fragment instance,
        // and so the old field value, outlives its view.
        binding?.locationsRecyclerView?.adapter = countriesAdapter
        selectedListId = 0
    }

    private fun showConnectToServerDialog(target: ConnectionTarget) {
        // Without an activity no dialog is shown.
        val fragmentManager = activity?.supportFragmentManager ?: return
        // Builds the dialog label. A city gives its name, a comma and the country name from
        // countryNameFromCode. For example, City(Country("IT"), "Rome") becomes "Rome, " followed
        // by the name returned for "IT". A country gives just that name, Fastest gives a fixed
        // string and a server gives its own name.
        val label = when (target) {
            is ConnectionTarget.City ->
                "${target.name}, ${displayLocale.countryNameFromCode(target.country.code)}"
            is ConnectionTarget.Country ->
                displayLocale.countryNameFromCode(target.code)
            ConnectionTarget.Fastest ->
                getString(R.string.locations_fragment_label_fastest_available)
            is ConnectionTarget.Server ->
                target.name
        }
        ConnectToServerDialog.showDialog(fragmentManager, label)
    }

    private fun showFavorites(favoriteLocations: List<FavoriteLocation>, savedTarget: ConnectionTarget) {
        // Splits favorites by type while keeping their order. For example, [Country A, City B,
        // Country C] becomes cities [B] and countries [A, C]. Any other subtype is dropped.
        val favoritesContainsCityLocations =
            ArrayList<FavoriteLocation.City>().apply {
                favoriteLocations.forEach {
                    if (it is FavoriteLocation.City) {
                        add(it)
                    }
                }
            }
        val favoritesContainsCountryLocations =
            ArrayList<FavoriteLocation.Country>().apply {
                favoriteLocations.forEach {
                    if (it is FavoriteLocation.Country) {
                        add(it)
                    }
                }
            }
        favoritesAdapter.setLocations(
            favoritesContainsCityLocations,
            favoritesContainsCountryLocations, savedTarget
        )
    }

    private fun showFavoritesContainer() {
        // The group is visible only when the view model reports the favorites list as empty.
        binding?.locationsFavoritesGroup?.visibility = if (viewModel.isFavoriteLocationsEmpty())
            View.VISIBLE else View.GONE
    }

    private fun restoreSavedSelectedListId() {
        // Maps the view model's stored chip id onto a chip. Any other value, 0 included, falls
        // back to countries, so a list is always selected after resume.
        val savedListId = when (viewModel.getSelectedListId()) {
            R.id.locations_cities_filter_chip -> R.id.locations_cities_filter_chip
            R.id.locations_favorites_filter_chip -> R.id.locations_favorites_filter_chip
            else -> R.id.locations_countries_filter_chip
        }
        selectedListId = savedListId
    }
}
