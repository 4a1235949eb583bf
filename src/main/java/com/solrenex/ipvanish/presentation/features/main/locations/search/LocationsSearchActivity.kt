/*
 * Runs a location search screen: typed queries go to the view model after a pause, and the screen
 * shows the events it sends back as progress, empty, error or result states in a list. A tap on a
 * result row builds a ConnectionTarget of the matching depth, returns it as an extra with
 * RESULT_OK, and closes the screen. Injection must run before anything reads the view model or
 * adapter. The search subscription lives in a CompositeDisposable that is released in onDestroy.
 */
package com.solrenex.ipvanish.presentation.features.main.locations.search

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.databinding.ActivityLocationsSearchBinding
import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.domain.value.favorites.FavoriteLocation
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import com.solrenex.ipvanish.presentation.di.Injector
import com.solrenex.ipvanish.presentation.di.factory.ViewModelFactory
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.LocationsSearchListAdapter
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.value.LocationsSearchListAdapterRowItem
import com.solrenex.ipvanish.presentation.util.hideKeyboard
import com.jakewharton.rxbinding3.appcompat.queryTextChanges
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Quiet time before a query is sent: typing "par" then "pari" within 300 ms sends only "pari",
 * once 300 ms pass with no further change.
 */
private const val SEARCH_VIEW_DEBOUNCE_MILLISECONDS: Long = 300

class LocationsSearchActivity : AppCompatActivity(), LocationsSearchListAdapter.OnAdapterRowChanges {

    companion object {
        /**
         * Extra key under which every selection result stores its ConnectionTarget.
         */
        const val SELECTED_TARGET_KEY = "SELECTED_TARGET"
    }

    @Inject
    lateinit var adapter: LocationsSearchListAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily through the injected factory, so it is first read only after inject() has set
     * viewModelFactory.
     */
    private val viewModel: LocationsSearchViewModel by viewModels { viewModelFactory }
    /**
     * Stays null until onCreate inflates the layout, so every view access goes through a safe
     * call.
     */
    private var binding: ActivityLocationsSearchBinding? = null

    /**
     * Holds the search view subscription so onDestroy can dispose it.
     */
    private val viewDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first: the adapter and viewModelFactory are lateinit, and the setup calls
        // below read both.
        Injector.initViewComponent(this).inject(this)

        binding = ActivityLocationsSearchBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        setupToolbar()
        setupRecyclerView()
        // Observers are attached before the search view starts sending queries, so events from the
        // first search reach the handler.
        setupObservables()
        setupSearchView()
    }

    override fun onDestroy() {
        // Detaches the adapter from the RecyclerView before the screen goes away.
        binding?.activityLocationsRecyclerView?.adapter = null
        viewDisposables.dispose()
        super.onDestroy()
    }

    /**
     * The toolbar's up arrow behaves like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onRowClick(view: View, item: LocationsSearchListAdapterRowItem) {
        // Runs for every row type, including the ones the when below ignores.
        hideKeyboard()
        when (item) {
            is LocationsSearchListAdapterRowItem.CityRowItem -> {
                // Only the expand button on a row that is now expanded loads that city's servers.
                // A tap on the button for a collapsed row falls through both branches and does
                // nothing.
                if (view.id == R.id.servers_expand_button && item.isExpanded) {
                    viewModel.loadCityServers(item.location)
                } else if (view.id != R.id.servers_expand_button) {
                    // Any other tap on a city row selects the city, nested inside its country.
                    val cityCountry = ConnectionTarget.Country(item.location.country.code)
                    val selectedTarget = ConnectionTarget.City(cityCountry, item.location.name)
                    val data = Intent().apply { putExtra(SELECTED_TARGET_KEY, selectedTarget) }
                    setResult(RESULT_OK, data)
                    finish()
                }
            }
            is LocationsSearchListAdapterRowItem.CountryRowItem -> {
                val selectedTarget = ConnectionTarget.Country(item.location.code)
                val data = Intent().apply { putExtra(SELECTED_TARGET_KEY, selectedTarget) }
                setResult(RESULT_OK, data)
                finish()
            }
            is LocationsSearchListAdapterRowItem.ServerPingLoadRowItem -> {
                // Builds the deepest target, Server inside City inside Country, from the pinged
                // server's location.
                val selectedTarget = item.serverPing.serverLocation.run {
                    val serverCountry = ConnectionTarget.Country(city.country.code)
                    val serverCity = ConnectionTarget.City(serverCountry, city.name)
                    ConnectionTarget.Server(serverCity, name)
                }
                val data = Intent().apply { putExtra(SELECTED_TARGET_KEY, selectedTarget) }
                setResult(RESULT_OK, data)
                finish()
            }
            is LocationsSearchListAdapterRowItem.FastestRowItem -> {
                // Fastest needs no location data, so the fixed object is returned.
                val data = Intent().apply { putExtra(SELECTED_TARGET_KEY, ConnectionTarget.Fastest) }
                setResult(RESULT_OK, data)
                finish()
            }
            else -> Unit // Do nothing.
        }
    }

    override fun onFavoritesClick(location: ServerLocation, isFavoriteEnabled: Boolean) {
        // Favorite toggles go straight to the view model, and the screen stays open.
        viewModel.updateFavorite(location, isFavoriteEnabled)
    }

    private fun setupObservables() {
        viewModel.locationsSearchEvent.observe(this, searchEventHandler())
    }

    /**
     * Turns each search event into a visibility state, a toast, or an adapter update. Unlisted
     * event types are ignored.
     */
    private fun searchEventHandler(): Observer<LocationsSearchEvent> = Observer { event ->
        when (event) {
            LocationsSearchEvent.SearchingLocations -> setSearchingState()
            LocationsSearchEvent.NoSearchResults -> setNoSearchResultsState()
            LocationsSearchEvent.InitialSearchState -> setInitialSearchState()
            LocationsSearchEvent.UnableToRetrieveSearchLocations ->
                showToastErrorMessage(getString(R.string.locations_search_toast_error_search))
            LocationsSearchEvent.UnableToUpdateConnectionTarget ->
                showToastErrorMessage(getString(R.string.locations_search_toast_error_save))
            is LocationsSearchEvent.LoadingSearchLocations ->
                setLoadingSearchLocationsState(
                    event.searchItemsList,
                    event.favoriteLocations,
                    event.savedTarget
                )
            is LocationsSearchEvent.ServerPingLoaded -> adapter.setServerWithPing(event.serverPing)
            is LocationsSearchEvent.ServerListLoaded -> adapter.expandCityRow(
                event.serverList,
                event.savedTarget
            )
            else -> Unit
        }
    }

    private fun setupSearchView() {
        binding?.run {
            // Puts the view model's saved term back into the box without submitting it.
            activityLocationsSearchView.setQuery(viewModel.searchTerm, false)
            activityLocationsSearchView
                .queryTextChanges()
                .skipInitialValue()
                .debounce(SEARCH_VIEW_DEBOUNCE_MILLISECONDS, TimeUnit.MILLISECONDS)
                .subscribe(::onSearchQueryChanged, { throwable -> Timber.e(throwable) })
                .addTo(viewDisposables)
            // Focus goes to the search box so typing can start at once.
            activityLocationsSearchView.requestFocus()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding?.activityLocationsToolbar)
        // The title is hidden so the toolbar shows only the search view and the up arrow.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun setupRecyclerView() {
        // The listener is set before the adapter is attached, so row clicks reach onRowClick and
        // onFavoritesClick.
        adapter.clickListener = this
        binding?.activityLocationsRecyclerView?.adapter = adapter
    }

    private fun showToastErrorMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun setSearchingState() {
        binding?.run {
            activityLocationsProgressBar.show()
            activityLocationsEmptySearchImageView.visibility = View.GONE
            activityLocationsEmptySearchTextView.visibility = View.GONE
            activityLocationsNoItemsTextView.visibility = View.GONE
        }
    }

    private fun setNoSearchResultsState() {
        binding?.run {
            activityLocationsProgressBar.hide()
            activityLocationsEmptySearchImageView.visibility = View.GONE
            activityLocationsEmptySearchTextView.visibility = View.GONE
            activityLocationsNoItemsTextView.visibility = View.VISIBLE
        }
        // Clears the old rows so no stale results show under the "no items" text.
        adapter.setLocations(emptyList(), emptyList())
    }

    private fun setInitialSearchState() {
        binding?.run {
            activityLocationsProgressBar.hide()
            activityLocationsEmptySearchImageView.visibility = View.VISIBLE
            activityLocationsEmptySearchTextView.visibility = View.VISIBLE
            activityLocationsNoItemsTextView.visibility = View.GONE
        }
        // Back to the empty prompt, with the list cleared.
        adapter.setLocations(emptyList(), emptyList())
    }

    private fun setLoadingSearchLocationsState(
        locationList: List<ServerLocation>,
        favoriteLocations: List<FavoriteLocation>,
        selectedTarget: ConnectionTarget?
    ) {
        binding?.run {
            activityLocationsProgressBar.hide()
            activityLocationsEmptySearchImageView.visibility = View.GONE
            activityLocationsEmptySearchTextView.visibility = View.GONE
            activityLocationsNoItemsTextView.visibility = View.GONE
        }
        // The saved target may be null and is passed to the adapter along with the rows and
        // favorites.
        adapter.setLocations(locationList, favoriteLocations, selectedTarget)
    }

    private fun onSearchQueryChanged(cs: CharSequence) {
        // The view model receives a plain String copy of the query text.
        viewModel.search(cs.toString())
    }
}
